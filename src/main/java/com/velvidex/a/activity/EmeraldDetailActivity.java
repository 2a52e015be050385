/*
 * Shows one item's detail screen from the launching intent's extras: initView binds the views,
 * then initData fills them and changes the layout by "tag". The image, title, name and "shic" text
 * are set only when "name", "shic" and "img" are all present. Tag "c4" renames two headings and
 * hides the "zfbz" and "zuof" sections. Tag "3" loads the image and title again and hides every
 * section except the "shic" text, which gets a new heading. Any other or missing tag leaves the
 * layout as inflated.
 */
package com.velvidex.a.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvidex.a.R;
import com.velvidex.a.base.BaseActivity;

/*
 二级界面
* */
public class EmeraldDetailActivity extends BaseActivity {
    private CollapsingToolbarLayout inspectTitle;
    private ImageView inspectImg;
    private Toolbar toolbar;

    private TextView inspectName;
    private LinearLayout inspectSc;
    private TextView inspectShic;

    private TextView inspectPeil;
    private TextView inspectZuof;
    private ImageView inspectLoveImg;
    private TextView inspectLoveTxt;
    private Boolean enabled=true;

    /**
     * Filled from the intent extras in initData; each stays null when its extra is absent.
     */
    private String name,shic,img,sc,tag;
    private TextView zfbz;
    private TextView xysc;
    private TextView js;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_inspect;
    }

    @Override
    protected void initView() {
        inspectTitle=findViewById(R.id.inspect_title);
        inspectImg=findViewById(R.id.inspect_img);
        toolbar=findViewById(R.id.toolbar);
        inspectName=findViewById(R.id.inspect_name);
        inspectSc=findViewById(R.id.inspect_sc);
        inspectShic=findViewById(R.id.inspect_shic);
        inspectPeil=findViewById(R.id.inspect_peil);
        inspectZuof=findViewById(R.id.inspect_zuof);
        inspectLoveImg=findViewById(R.id.inspect_love_img);
        inspectLoveTxt=findViewById(R.id.inspect_love_txt);
        zfbz=findViewById(R.id.zfbz);
        xysc=findViewById(R.id.xysc);
        js=findViewById(R.id.js);



    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent!=null){
            name=intent.getStringExtra("name");
            shic=intent.getStringExtra("shic");
            img=intent.getStringExtra("img");
            sc=intent.getStringExtra("sc");
            tag=intent.getStringExtra("tag");

        }
        if (name!=null&&shic!=null&&img!=null){
            Glide.with(mActivity).load(img).into(inspectImg);
            inspectTitle.setTitle(name);
            inspectName.setText(name);
            inspectShic.setText(shic);
        }
        // For "c4" the "peil" text is emptied but stays visible, unlike the "3" case where it is
        // hidden.
        if (tag!=null&&tag.equals("c4")){
            zfbz.setVisibility(View.GONE);
            inspectZuof.setVisibility(View.GONE);
            xysc.setText("特点");
            js.setText("搭配效果");
            inspectShic.setText(shic);
            inspectPeil.setText("");
        }
        // These repeat the image and title setup without the null check above, so the "3" layout
        // is filled even when "shic" or "img" is missing.
        if (tag!=null&&tag.equals("3")){
            Glide.with(mActivity).load(img).into(inspectImg);
            inspectTitle.setTitle(name);
            inspectName.setText(name);
            inspectSc.setVisibility(View.GONE);
            inspectZuof.setVisibility(View.GONE);
            zfbz.setVisibility(View.GONE);
            js.setVisibility(View.GONE);
            inspectPeil.setVisibility(View.GONE);
            xysc.setText("简介");
            inspectShic.setText(shic);

        }




        // The toolbar's back arrow closes only this screen, returning to whichever screen is below
        // it in the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
