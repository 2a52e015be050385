/*
 * Lists the items of one category, picked by the "tag" extra, in a RecyclerView and a banner
 * carousel. initData maps the tag to one of the static lists held on AMainActivity. It binds an
 * EmeraldRecipeAdapter whose click handler opens EmeraldDetailActivity for the tapped bean, and it
 * collects each bean's image for the banner. initBanner then shows those images, with the matching
 * title and message written under the carousel. The chosen list, recipeBeans, is shared by the
 * adapter, the click handlers and the banner binder, and all three index it by position.
 */
package com.velvidex.a.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.velvidex.a.AMainActivity;
import com.velvidex.a.R;
import com.velvidex.a.adapter.EmeraldRecipeAdapter;
import com.velvidex.a.base.BaseActivity;
import com.velvidex.a.bean.ScienceBean;

import java.util.ArrayList;

/*
一级界面
* */
public class EmeraldDetailListActivity extends BaseActivity {
    private RelativeLayout rlt;
    private ImageView inspectBack;
    private TextView inspectTxtTitle;
    private RecyclerView inspectRec;
    private Banner inspectBanner;
    private TextView inspectTxtName, inspectTxtMsg;
    private String title, msg, tag;
    private EmeraldRecipeAdapter emeraldRecipeAdapter;
    /**
     * recipeBeans is assigned one of AMainActivity's static lists by reference, not copied, so it
     * sees any change made to that list.
     */
    private ArrayList<ScienceBean> recipeBeans, menuBeansJtjh;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_inspect_list;
    }

    @Override
    protected void initView() {
        rlt = findViewById(R.id.rlt);
        inspectBack = findViewById(R.id.inspect_back);
        inspectTxtTitle = findViewById(R.id.inspect_txt_title);
        inspectRec = findViewById(R.id.inspect_rec);
        inspectBanner = findViewById(R.id.inspect_banner);
        inspectTxtName = findViewById(R.id.inspect_txt_name);
        inspectTxtMsg = findViewById(R.id.inspect_txt_msg);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            tag = intent.getStringExtra("tag");
        }
        // Banner image URLs. The list stays empty when the tag or title is missing or the tag is
        // unknown, and the banner then starts with nothing to show.
        ArrayList<String> list = new ArrayList<>();

        if (tag != null && title != null) {
            inspectTxtTitle.setText(title);
            // Tags "5" and "6" share the full menuBeansNum list, which QueryActivity also
            // searches. An unknown tag leaves recipeBeans null, and all list setup is skipped.
            switch (tag) {
                case "5":
                case "6":
                    recipeBeans = AMainActivity.menuBeansNum;
                    break;
                case "c13":
                    recipeBeans = AMainActivity.menuBeansJtjh1;
                    break;
                case "c14":
                    recipeBeans = AMainActivity.menuBeansSwyq1;
                    break;
                case "c15":
                    recipeBeans = AMainActivity.menuBeansPyjc1;
                    break;
                case "c16":
                    recipeBeans = AMainActivity.menuBeansXlcz;
                    break;
                default:
                    break;
            }
            if (recipeBeans != null) {
                // Only this branch forwards the tag to the detail screen. That screen changes its
                // layout only for "c4" and "3", so "c13" to "c16" get its default layout.
                if (!tag.equals("6")&&!tag.equals("5")) {
                    emeraldRecipeAdapter = new EmeraldRecipeAdapter(mActivity, recipeBeans, "0");
                    inspectRec.setAdapter(emeraldRecipeAdapter);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                    inspectRec.setLayoutManager(linearLayoutManager);
                    emeraldRecipeAdapter.setOnItemClickListener(new EmeraldRecipeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(mActivity, EmeraldDetailActivity.class);
                            ScienceBean sBean = recipeBeans.get(position);
                            intent.putExtra("name", sBean.getSciebceTitle());
                            intent.putExtra("shic", sBean.getSciebceMsg());
                            intent.putExtra("img", sBean.getSciebceImg());
                            intent.putExtra("tag", tag);
                            startActivity(intent);
                        }
                    });
                } else {
                    EmeraldRecipeAdapter recipeAdapter ;
                    // "5" gets a vertical LinearLayoutManager and "6" a one-column grid, which
                    // lays items out the same way. Both use adapter mode "0".
                    if (tag.equals("5")){
                        recipeAdapter = new EmeraldRecipeAdapter(mActivity, recipeBeans, "0");
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                        inspectRec.setLayoutManager(linearLayoutManager);
                    }else {
                         recipeAdapter = new EmeraldRecipeAdapter(mActivity, recipeBeans, "0");
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 1);
                        inspectRec.setLayoutManager(gridLayoutManager);
                    }
                    inspectRec.setAdapter(recipeAdapter);
                    recipeAdapter.setOnItemClickListener(new EmeraldRecipeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // No "tag" is sent here, so items from "5" and "6" open the detail
                            // screen with its default layout.
                            Intent intent = new Intent(mActivity, EmeraldDetailActivity.class);
                            ScienceBean sBean = recipeBeans.get(position);
                            intent.putExtra("name", sBean.getSciebceTitle());
                            intent.putExtra("shic", sBean.getSciebceMsg());
                            intent.putExtra("img", sBean.getSciebceImg());
                            startActivity(intent);
                        }
                    });
                }
                // The banner images keep the order of the beans, so each caption matches its image.
                for (int i = 0; i < recipeBeans.size(); i++) {
                    list.add(recipeBeans.get(i).getSciebceImg());
                }
            }
        }
        // initBanner runs even when no list was found. It also attaches the back button listener,
        // so the back arrow works in every case.
        initBanner(list);
    }

    private void initBanner(ArrayList<String> list) {
        // Each bound page loads its image with a placeholder and overwrites the single title and
        // message pair under the banner. position indexes recipeBeans directly, which works
        // because the list was built from it in the same order. When recipeBeans is null, the list
        // is empty and this binder never runs.
        inspectBanner.setAdapter(new BannerImageAdapter<String>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                RequestOptions requestOptions = new RequestOptions().
                        placeholder(R.drawable.ic_dt).//加载过程中的图片
                        fallback(R.drawable.ic_dt); //设置图片为null时显示
                Glide.with(mActivity).load(data).apply(requestOptions).
                        into(holder.imageView);
                            inspectTxtName.setText("•" + recipeBeans.get(position).getSciebceTitle());
                            inspectTxtMsg.setText(recipeBeans.get(position).getSciebceMsg());
            }
        });
        // The banner loops on its own and marks the current page with a white circle indicator;
        // start() begins the loop after the adapter and indicator are set.
        inspectBanner.isAutoLoop(true);
        inspectBanner.setIndicator(new CircleIndicator(mActivity));
        // Uses the View scrollbar fade duration, 4*1000 = 4000 ms.
        inspectBanner.setScrollBarFadeDuration(4*1000);
        inspectBanner.setIndicatorSelectedColor(Color.WHITE);
        inspectBanner.start();
        inspectBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
