/*
 * Gives each screen a fixed start-up order through three hooks. onCreate inflates the layout from
 * getContentLayout when it is non-zero, styles the status bar, builds the shared loading dialog,
 * then calls initView followed by initData, so views exist before data is bound. The status bar
 * step sizes an optional placeholder view to the system status bar height, and showLoading and
 * clearLoading drive the one dialog.
 */
package com.velvidex.a.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.velvidex.a.R;
import com.velvidex.a.util.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContentLayout() != 0) {
            setContentView(getContentLayout());
        }
        resetStatusBar();
        // mActivity is set before the dialog is built because LoadingDialog takes it as its
        // context; subclasses can rely on it from initView onward.
        mActivity = this;
        loadingDialog = new LoadingDialog(mActivity);
        initView();
        initData();
    }
    private void resetStatusBar() {

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.primary_color)
                .init();
        int statusBarHeight = getStatusBarHeight(this);
        // Runs after setContentView; the layout's app_status_bar takes the system status bar
        // height. With layout id 0 there is no such view.
        View statusBarView = findViewById(R.id.app_status_bar);
        if (statusBarView != null) {
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            statusBarView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置页面布局
     *
     * @return layout布局
     */
    protected abstract int getContentLayout();

    /**
     * 初始化布局
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * Reads the platform's own status_bar_height dimension by name. getIdentifier returns 0 when
     * the resource is missing, so the method then returns 0. The size comes back in pixels: a 24dp
     * value at density 3.0 gives 72.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId;
        Resources res = context.getResources();
        resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    LoadingDialog loadingDialog;

    /**
     * 进度加载
     */
    protected void showLoading() {
        loadingDialog.show();
    }

    /**
     * 进度去除
     */
    protected void clearLoading() {
        loadingDialog.cancel();
    }


}
