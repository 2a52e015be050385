/*
 * Search screen over AMainActivity.menuBeansNum, with a saved history of search terms shown as
 * tappable chips. initData restores the history from the "msg" key, wires the result list to
 * EmeraldRecipeAdapter, and hooks up the controls. Searching filters by title, shows the matches
 * and appends a new term to the history. Clearing removes the chips and the stored key, and
 * tapping the input brings the history panel back. Each handler keeps the in-memory list mDatas,
 * the stored string msgs and the chips in the flow layout in step.
 */
package com.velvidex.a.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvidex.a.AMainActivity;
import com.velvidex.a.R;
import com.velvidex.a.adapter.EmeraldRecipeAdapter;
import com.velvidex.a.base.BaseActivity;
import com.velvidex.a.bean.ScienceBean;
import com.velvidex.a.util.FlowLayoutUtil;
import com.velvidex.a.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/*
搜索
* */
public class QueryActivity extends BaseActivity {


    private ImageView queryBack;
    private EditText queryEdit;
    private TextView queryQuery;
    private RecyclerView queryRec;
    private FlowLayoutUtil queryFlowLayout;
    private TextView queryDelete;
    private RelativeLayout queryRelat;
    private View appStatusBar;
    private LinearLayout queryLlt;
    private TextView queryIstxt;
    /**
     * Results that back the adapter. The list is cleared and refilled in place rather than
     * replaced, and then notifyDataSetChanged redraws it.
     */
    private ArrayList<ScienceBean> recipeBeansQuery;
    private List<String> mDatas;
    /**
     * msgs holds the history as terms each followed by "-". For example, after searching "a" and
     * then "b" it is "a-b-". It is reloaded from storage, so new terms are appended after the
     * saved ones.
     */
    private String msg,msgs="";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private EmeraldRecipeAdapter emeraldRecipeAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_query;
    }

    @Override
    protected void initView() {
        queryBack=findViewById(R.id.query_back);
        queryEdit=findViewById(R.id.query_edit);
        queryQuery=findViewById(R.id.query_query);
        queryRec=findViewById(R.id.query_rec);
        queryFlowLayout=findViewById(R.id.query_flowLayout);
        queryDelete=findViewById(R.id.query_delete);
        queryRelat=findViewById(R.id.query_relat);
        appStatusBar=findViewById(R.id.app_status_bar);
        queryLlt=findViewById(R.id.query_llt);
        queryIstxt=findViewById(R.id.query_istxt);

    }

    @Override
    protected void initData() {
        // This is the same "sp" file that FistActivity uses for its first-run flag.
        sharedPreferences=getSharedPreferences("sp",MODE_PRIVATE);
        editor=sharedPreferences.edit();
        recipeBeansQuery=new ArrayList<>();
        mDatas=new ArrayList<>();
        emeraldRecipeAdapter=new EmeraldRecipeAdapter(mActivity,recipeBeansQuery,"0");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        queryRec.setLayoutManager(linearLayoutManager);
        queryRec.setAdapter(emeraldRecipeAdapter);
        msg=sharedPreferences.getString("msg","");
        if (!msg.equals("")){
            mDatas.clear();
            // split drops the trailing empty string, so "a-b-" gives ["a","b"] and one chip for
            // each term.
            String[] split = msg.split("-");
            msgs=msg;
            for (int i = 0; i <split.length; i++) {
                String item=split[i];
                mDatas.add(item);
                dynamicAddView(item);
            }
        }
        emeraldRecipeAdapter.setOnItemClickListener(new EmeraldRecipeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mActivity, EmeraldDetailActivity.class);
                ScienceBean sBean = recipeBeansQuery.get(position);
                intent.putExtra("name", sBean.getSciebceTitle());
                intent.putExtra("shic", sBean.getSciebceMsg());
                intent.putExtra("img", sBean.getSciebceImg());
                startActivity(intent);
            }
        });
        queryQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryLlt.setVisibility(View.VISIBLE);
                queryRec.setVisibility(View.VISIBLE);
                // Empty input only shows a toast, although the results panel has already been made
                // visible.
                if (queryEdit.getText().toString().isEmpty()){
                    ToastUtils.showText(mActivity,"请输入搜索内容");
                }else {
                    queryRelat.setVisibility(View.GONE);
                    queryFlowLayout.setVisibility(View.GONE);
                    String str = queryEdit.getText().toString();
                    if (recipeBeansQuery!=null){
                        recipeBeansQuery.clear();
                    }
                    ArrayList<ScienceBean> menuBeansNum = AMainActivity.menuBeansNum;
                    int num=0;
                    // Matching is a case-sensitive substring test on the title, so "ab" matches a
                    // title "cab".
                    for (int i = 0; i < menuBeansNum.size(); i++) {
                        if (menuBeansNum.get(i).getSciebceTitle().contains(str)){
                            // A bean already added is skipped, judged by ScienceBean's equals. num
                            // still counts every matching entry, so it serves only to detect zero
                            // matches.
                            if (!recipeBeansQuery.contains(menuBeansNum.get(i))){
                                recipeBeansQuery.add(menuBeansNum.get(i));
                            }
                            num++;
                        }
                    }
                    // With no matches the list is left empty and is still refreshed, so earlier
                    // results disappear.
                    if (num==0){
                        ToastUtils.showText(mActivity,"暂无数据～");
                    }
                    // A term is stored only the first time it is searched. Repeating a search
                    // leaves the history and chips unchanged.
                    int numDate=0;
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).equals(str)){
                            numDate++;
                        }
                    }
                    if (numDate==0){
                        mDatas.add(str);
                        dynamicAddView(str);
                        msgs=msgs+str+"-";
                        editor.putString("msg",msgs);
                        editor.commit();
                    }
                    ToastUtils.hideKeyboard(mActivity);
                    emeraldRecipeAdapter.notifyDataSetChanged();
                }
            }
        });
        queryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three copies of the history are cleared (chips, mDatas and the stored key),
                // so the next search starts a new msgs string.
                queryFlowLayout.removeAllViews();
                mDatas.clear();
                msgs="";
                editor.remove("msg");
                editor.commit();
                ToastUtils.showText(mActivity,"已清除全部内容");
                queryDelete.setVisibility(View.GONE);
                queryLlt.setVisibility(View.GONE);
                queryFlowLayout.setVisibility(View.GONE);
            }
        });
        // Tapping the input brings the history panel and its clear button back and hides the
        // results.
        queryEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryLlt.setVisibility(View.GONE);
                queryRelat.setVisibility(View.VISIBLE);
                queryDelete.setVisibility(View.VISIBLE);
                queryFlowLayout.setVisibility(View.VISIBLE);
            }
        });
        queryBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Builds one rounded chip for a term and appends it to the flow layout. Padding, spacing and
     * the 5-line limit are applied again on every call with the same values. Tapping a chip only
     * fills the input, and the search runs when the search button is pressed.
     */
    private void dynamicAddView(String msg) {
        queryFlowLayout.setPadding(15, 15, 15, 15);
        queryFlowLayout.setHorizontalSpacing(8, mActivity);
        queryFlowLayout.setVerticalSpacing(15, mActivity);
        final TextView txt = new TextView(this);
//设置要显示的内容
        txt.setText(msg);
//设置显示的字体颜色
        txt.setTextColor(ContextCompat.getColor(this, R.color.black3A));
//设置显示的大小
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
//设置显示字体的内边距
        txt.setPadding(20, 6, 20, 6);
//设置view 内容的对齐方式居中
        txt.setGravity(Gravity.CENTER);
        txt.setBackgroundResource(R.drawable.ic_radius);
//将View添加FlowLayout中
        queryFlowLayout.addView(txt);
        txt.setOnClickListener(v -> {
            queryEdit.setText(msg);
        });

//设置最多显示行数
        queryFlowLayout.setMaxLines(5,mActivity);
    }

}
