/*
 * Inflates the subclass layout once and reuses it whenever the view is recreated, hands the view
 * to initView from onViewCreated, and holds initData back until the activity is created and the
 * fragment is visible to the user. Visibility reaches initData both through setUserVisibleHint and
 * through lazyLoad from onActivityCreated, so initData can run more than once and subclasses must
 * tolerate that. The hosting Activity is kept in context between onAttach and onDetach, and one
 * LoadingDialog made with the view backs showLoading and clearLoading.
 */
package com.velvidex.a.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velvidex.a.util.LoadingDialog;

public abstract class BaseFragment extends Fragment {
    protected View rootView;
    protected LayoutInflater layoutInflater;
    //加载布局
    protected abstract int setLayout();
    //初始化布局
    protected abstract void initView(View view, @Nullable Bundle savedInstanceState);
    //初始化数据
    protected abstract void initData();

    protected Activity context;

    private boolean isViewCreate = false;          //view是否初始化完成
    protected boolean isCreate = false;            //fragment是否已创建

    /***************************fragment生命周期********************************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreate = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.layoutInflater = layoutInflater;
        // The inflated view is cached in rootView. When the fragment's view is recreated, the
        // cached view is first removed from its old parent, because a View that still has a parent
        // cannot be added to another one.
        if (rootView == null) {
            rootView = layoutInflater.inflate(setLayout(), container, false);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Made once, like the root view, so a dialog still showing can be cancelled later.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        return rootView;
    }

    /**
     * 判断fragment是否初始化完成
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreate = true;
        lazyLoad();
    }
    /**
     * 判断fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isViewCreate is set in onActivityCreated, so a true hint arriving earlier does not load
        // (lazyLoad does then); that case and every false hint call onPause directly.
        if (isVisibleToUser && isViewCreate) {
            initData();
        } else {
            onPause();
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only an Activity context is kept. Otherwise the field keeps its previous value, which is
        // null on the first attach.
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
    }

    private void lazyLoad() {
        // A Fragment's user visible hint is true by default, so a fragment that is never given a
        // hint loads here once its activity is created.
        if (isViewCreate && getUserVisibleHint()) {
            initData();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 展示
     * @param msg
     */
    protected void showMsg(CharSequence msg){
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
    LoadingDialog loadingDialog;
    /**
     * 进度加载
     */
    protected void showLoading() {
        // Requires onCreateView to have run, because loadingDialog is created there.
        loadingDialog.show();
    }
    /**
     * 进度去除
     */
    protected void clearLoading() {
        loadingDialog.cancel();
    }
}
