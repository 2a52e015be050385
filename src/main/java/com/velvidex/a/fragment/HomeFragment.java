/*
 * Builds the home page: a looping image banner, a two-column grid of six randomly picked items,
 * and fixed tiles that open list or detail screens. initData reads its data from static lists on
 * AMainActivity and wires the clicks. BaseFragment can call initData several times, so the guard
 * on emeraldRecipeAdapter2 limits the setup to the first call. onClick maps each tile id either to
 * a fixed title and tag for EmeraldDetailListActivity or to a fixed story name, image and text for
 * EmeraldDetailActivity.
 */
package com.velvidex.a.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.velvidex.a.AMainActivity;
import com.velvidex.a.R;
import com.velvidex.a.activity.EmeraldDetailActivity;
import com.velvidex.a.activity.EmeraldDetailListActivity;
import com.velvidex.a.activity.QueryActivity;
import com.velvidex.a.adapter.EmeraldRecipeAdapter;
import com.velvidex.a.base.BaseFragment;
import com.velvidex.a.bean.ScienceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    private ImageView homeGo;
    private RecyclerView homeRec;
    private ImageView homeGoJx;
    private RecyclerView homeRecJx;
    private Banner homeBanner;
    private List<String> banner_data;
    private EmeraldRecipeAdapter emeraldRecipeAdapter2;
    private RelativeLayout homeZc;
    private RelativeLayout homeWc;
    private RelativeLayout homeWc2;
    private LinearLayout homeLltt;
    private RelativeLayout homeRlt1, homeRlt2, homeRlt3;
    private TextView homeGoTxt;

    @Override
    protected int setLayout() {
        return R.layout.fragment_home;
    }

    /**
     * initView only resolves views; all listeners are attached later, in initData.
     */
    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {

        //分类 手镯 首饰 传统翡翠
        homeZc = view.findViewById(R.id.home_zc);
        // Going by how onClick handles their ids, homeZc, homeWc and homeWc2 are the three
        // category tiles, and homeRlt1 to homeRlt3 are the three story tiles.
        homeWc = view.findViewById(R.id.home_wc);
        homeTxtWc = view.findViewById(R.id.home_txt_wc);
        homeWc2 = view.findViewById(R.id.home_wc2);
        homeGo = view.findViewById(R.id.home_go);
        homeRec = view.findViewById(R.id.home_rec);
        homeGoJx = view.findViewById(R.id.home_go_jx);
        homeRecJx = view.findViewById(R.id.home_rec_jx);
        homeBanner = view.findViewById(R.id.home_banner);

        homeLltt = view.findViewById(R.id.home_lltt);

        homeRlt1 = view.findViewById(R.id.home_rlt1);
        homeRlt2 = view.findViewById(R.id.home_rlt2);
        homeRlt3 = view.findViewById(R.id.home_rlt3);
        homeGoTxt = view.findViewById(R.id.home_go_txt);


    }

    private TextView homeTxtWc;

    @Override
    protected void initData() {
        //轮播banner
        banner_data = new ArrayList<>();
        // menuBeansPyjc must hold at least six entries. The banner takes the image strings at
        // indices 0 to 5, and a shorter list throws IndexOutOfBoundsException.
        ArrayList<ScienceBean> menuBeansPyjc = AMainActivity.menuBeansPyjc;
        for (int i = 0; i < 6; i++) {
            banner_data.add(menuBeansPyjc.get(i).getSciebceImg());
        }

        // emeraldRecipeAdapter2 marks setup as done. Later calls skip the banner's adapter, the
        // shuffle, listeners and item decoration, so the banner keeps its adapter and click
        // listener, the decoration is never added twice and the grid keeps its first picks.
        if (emeraldRecipeAdapter2 != null) {
            return;
        }
        // Each banner page loads its string with Glide. The ic_dt drawable shows while the image
        // loads and also when the string is null.
        homeBanner.setAdapter(new BannerImageAdapter<String>(banner_data) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_dt).fallback(R.drawable.ic_dt);
                Glide.with(context).load(data)
                        .apply(options)
                        .into(holder.imageView);

            }
        });
        homeBanner.isAutoLoop(true);   //设置自动轮播
        homeBanner.setIndicator(new CircleIndicator(getContext()));//设置指示器
        homeBanner.setScrollBarFadeDuration(5000);
        homeBanner.setIndicatorSelectedColor(Color.WHITE);
        homeBanner.start();
        // Every banner page opens the same list screen with tag "5"; the clicked data and position
        // are ignored.
        homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Intent intent=new Intent(getContext(),EmeraldDetailListActivity.class);
                intent.putExtra("title","金玉专题");
                intent.putExtra("tag","5");

                startActivity(intent);

            }
        });
        ArrayList<ScienceBean> menuBeansNum2 = AMainActivity.menuBeansNum2;
        // emeraldRecipeAdapter is built over the full shared list with "0" as its third argument,
        // while the grid adapter below gets the six-item copy with "1".
        EmeraldRecipeAdapter emeraldRecipeAdapter = new EmeraldRecipeAdapter(getContext(), menuBeansNum2, "0");
        homeRec.setVisibility(View.GONE);
        ArrayList<ScienceBean> listDat = new ArrayList<>();
        // Collections.shuffle reorders the shared static list in place, so every other reader of
        // AMainActivity.menuBeansNum2 sees the new order. The grid then copies indices 0 to 5,
        // which needs at least six entries.
        Collections.shuffle(menuBeansNum2);
        for (int i = 0; i < 6; i++) {
            listDat.add(menuBeansNum2.get(i));
        }
        //首饰list
        emeraldRecipeAdapter2 = new EmeraldRecipeAdapter(getContext(), listDat, "1");
        // Six items in two columns make three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        homeRecJx.setLayoutManager(gridLayoutManager);
        homeRecJx.setAdapter(emeraldRecipeAdapter2);
        homeRecJx.addItemDecoration(new EmeraldRecipeAdapter.GridSpacingItemDecoration(2, 10, false)); // 间距10
        homeLltt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search row opens QueryActivity with no extras.
                Intent intent=new Intent(getContext(), QueryActivity.class);
                startActivity(intent);
            }
        });


        // The fragment itself listens to these tiles and to both "more" views, and onClick tells
        // them apart by view id.
        homeZc.setOnClickListener(this);
        homeWc.setOnClickListener(this);
        homeWc2.setOnClickListener(this);


        homeRlt1.setOnClickListener(this);
        homeRlt2.setOnClickListener(this);
        homeRlt3.setOnClickListener(this);
        homeGoTxt.setOnClickListener(this);
        homeGoJx.setOnClickListener(this);

        // This listener indexes menuBeansNum2 directly, which matches the full list that
        // emeraldRecipeAdapter was built with.
        emeraldRecipeAdapter.setOnItemClickListener(new EmeraldRecipeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), EmeraldDetailActivity.class);
                ScienceBean scienceBean = menuBeansNum2.get(position);
                intent.putExtra("name", scienceBean.getSciebceTitle());
                intent.putExtra("shic", scienceBean.getSciebceMsg());
                intent.putExtra("img", scienceBean.getSciebceImg());
                startActivity(intent);
            }
        });
        emeraldRecipeAdapter2.setOnItemClickListener(new EmeraldRecipeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), EmeraldDetailActivity.class);
                // listDat holds the first six of menuBeansNum2 after the shuffle. Grid position i
                // therefore resolves to the same bean as long as that shared list is not reordered
                // again.
                ScienceBean scienceBean = menuBeansNum2.get(position);
                intent.putExtra("name", scienceBean.getSciebceTitle());
                intent.putExtra("shic", scienceBean.getSciebceMsg());
                intent.putExtra("img", scienceBean.getSciebceImg());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // home_go_jx and home_go_txt share one branch, which opens the list screen with tag "6".
        // An id with no matching branch does nothing.
        int id = v.getId();
        if (id == R.id.home_go_jx || id==R.id.home_go_txt) {
            Intent intent=new Intent(getContext(), EmeraldDetailListActivity.class);
            intent.putExtra("title","金玉专题");
            intent.putExtra("tag","6");
            startActivity(intent);
        } else if (id == R.id.home_rlt2) {

            // The three story tiles differ only in name, image address and the AMainActivity text
            // field they read, and all three pass tag "3".
            Intent intent=new Intent(getContext(), EmeraldDetailActivity.class);
            intent.putExtra("name","金羊毛的故事");
            intent.putExtra("img","https://img2.baidu.com/it/u=1754002345,1188481422&fm=253&fmt=auto&app=138&f=JPEG?w=738&h=500");
            intent.putExtra("shic",AMainActivity.msg2);
            intent.putExtra("tag","3");
            startActivity(intent);

        } else if (id == R.id.home_rlt1) {

            Intent intent=new Intent(getContext(), EmeraldDetailActivity.class);
            intent.putExtra("name","成吉思汗陵墓宝藏传说");
            intent.putExtra("img","https://img1.baidu.com/it/u=1693612950,1443935626&fm=253&fmt=auto&app=120&f=PNG?w=608&h=342");
            intent.putExtra("shic",AMainActivity.msg);
            intent.putExtra("tag","3");
            startActivity(intent);


        } else if (id == R.id.home_rlt3) {

            Intent intent=new Intent(getContext(), EmeraldDetailActivity.class);
            intent.putExtra("name","南美印加帝国的黄金城传说");
            intent.putExtra("img","https://img1.baidu.com/it/u=2075891452,473392030&fm=253&fmt=auto&app=138&f=JPEG?w=660&h=305");
            intent.putExtra("shic",AMainActivity.msg3);
            intent.putExtra("tag","3");
            startActivity(intent);

        }else if(id==R.id.home_wc2){
            // The three category tiles open the same list screen, each with its own title and a
            // tag from c13 to c15.
            Intent intent=new Intent(getContext(), EmeraldDetailListActivity.class);
            intent.putExtra("title","传统翡翠");
            intent.putExtra("tag", "c15");
            startActivity(intent);

        }
        else if(id==R.id.home_wc){
            Intent intent=new Intent(getContext(), EmeraldDetailListActivity.class);
            intent.putExtra("title","翡翠首饰");
            intent.putExtra("tag", "c14");
            startActivity(intent);

        }
        else if(id==R.id.home_zc){
            Intent intent=new Intent(getContext(), EmeraldDetailListActivity.class);
            intent.putExtra("title","翡翠手镯");
            intent.putExtra("tag", "c13");
            startActivity(intent);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
