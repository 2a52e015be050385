/*
 * Shows the shared AMainActivity.menuBeansBZ list in a vertical RecyclerView and saves the tapped
 * item's image to the device gallery. A tap passes a fast-click guard and a storage permission
 * check. Without the permission it shows an explanation dialog whose accept button runs
 * requestStoragePermission; with the permission, Glide fetches the image as a file and
 * DownLoadUtil writes it out. requestStoragePermission records how far it has got in asking under
 * the isqx key of the sp preferences, and onRequestPermissionsResult reports a refusal with a
 * toast.
 */
package com.velvidex.a.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvidex.a.AMainActivity;
import com.velvidex.a.R;
import com.velvidex.a.adapter.BZAdapter;
import com.velvidex.a.base.BaseFragment;
import com.velvidex.a.bean.ScienceBean;
import com.velvidex.a.util.ClickUtils;
import com.velvidex.a.util.DownLoadUtil;
import com.velvidex.a.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class CollectionFragment extends BaseFragment {
    private static final int PERMISSIONS_REQUEST_CODE = 100;
    private TextView itemMsgTxtTitle;
    private RecyclerView collectionRec;
    private BZAdapter bzAdapter;
    private TextView collectionSc;
    private ArrayList<ScienceBean> menuBeansSC;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @Override
    protected int setLayout() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        itemMsgTxtTitle = view.findViewById(R.id.item_msg_txt_title);
        collectionRec = view.findViewById(R.id.collection_rec);
        collectionSc = view.findViewById(R.id.collection_sc);
        // The preferences and their editor are opened together with the view because
        // requestStoragePermission reads and writes the isqx stage through them.
        sharedPreferences = getContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * isqx counts the asking stages: "0" means not asked, "1" asked once, "2" asked again. With a
     * rationale and stage "1" it asks again and moves to "2". With a rationale at any other stage
     * it only stores "1", so the next tap asks. Without a rationale it shows the settings dialog
     * at stage "2", and at any other stage it asks and records "1". Example: "0", ask and store
     * "1"; refuse; tap, ask and store "2"; refuse; tap, settings dialog.
     */
    private void requestStoragePermission() {
        String isqx = sharedPreferences.getString("isqx", "0");
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 用户拒绝了权限，再次请求
            if (isqx.equals("1")) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                editor.putString("isqx", "2");
                // commit writes synchronously, so the new stage is stored before the next tap
                // reads it.
                editor.commit();
            } else {
                editor.putString("isqx", "1");
                editor.commit();
            }
        } else {
            // 用户第一次被请求权限或者选择了"不再询问"
            if (isqx.equals("2")) {
                // 用户选择了"不再询问"，引导用户到设置页面手动授予权限
                showPermissionDeniedDialog();
            } else {
                // 第一次请求权限
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                if (!isqx.equals("1")) {
                    editor.putString("isqx", "1");
                    editor.commit();
                }
            }
        }
    }

    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("权限被拒绝")
                .setMessage("存储权限已被拒绝，并且您选择了‘不再询问’。请前往设置页面手动授予权限以继续使用该功能。")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * Shown when a tap finds the permission missing or the runtime request is refused. Only the
     * accept button continues, into requestStoragePermission.
     */
    private void showPermissionRequestDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请求存储权限")
                .setMessage("我们需要您的存储权限来保存文件。")
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestStoragePermission();
                    }
                })
                .setNegativeButton("拒绝", null);

        builder.create().show();
    }

    @Override
    protected void initData() {
        // menuBeansSC refers to the same list object as AMainActivity.menuBeansBZ, so a position
        // from the adapter indexes the shared list directly. The adapter is built only on the
        // first call, while the layout manager, adapter and click listener are set again on each
        // call.
        menuBeansSC = AMainActivity.menuBeansBZ;
        if (bzAdapter == null) {
            bzAdapter = new BZAdapter(getContext(), menuBeansSC);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        collectionRec.setLayoutManager(linearLayoutManager);
        collectionRec.setAdapter(bzAdapter);
        bzAdapter.setOnItemClickListener(new BZAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps that ClickUtils rejects as too fast stop here, before any permission work
                // or download.
                if (ClickUtils.isFastClick()) {

                    return;
                }
                // 检查是否已授予WRITE_EXTERNAL_STORAGE权限
                if (getActivity() == null) {
                    return;
                }
                int permissionCheck = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    // 如果没有授予权限，请求该权限
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        showPermissionRequestDialog();
                    } else {
                        permissionCheck = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                            showPermissionRequestDialog();
                        }
                    }
                } else {
                    // The permission is already held at this point. RxPermissions asks for both
                    // storage permissions and emits one combined result, and only true starts the
                    // download.
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    // downloadOnly makes Glide fetch the image at the tapped
                                    // position into its cache and hand it over as a File rather
                                    // than decode it for display. The save runs in
                                    // onResourceReady.
                                    Glide.with(context).downloadOnly().load(menuBeansSC.get(position).getSciebceImg()).into(new CustomTarget<File>() {
                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }

                                        @Override
                                        public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                                            try {
                                                // The cached file is decoded to a bitmap and stored
                                                // under the DCIM directory with the two folder names
                                                // given. An IOException from this step shows the
                                                // failure toast instead of the success toast.
                                                DownLoadUtil.saveMediaToSys(context,
                                                        DownLoadUtil.convertFileToBitmap(file.getPath()), Environment.DIRECTORY_DCIM, "Pictures", "MyAppImages");
                                                ToastUtils.showText(context, "保存成功");
                                            } catch (IOException e) {
                                                ToastUtils.showText(context, "保存失败");
                                            }


                                        }
                                    });

                                } else {
                                    showPermissionRequestDialog();
                                }
                            });


                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty result array counts as a refusal. Only the first entry is checked, which is
            // the write permission in the order requestStoragePermission uses.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showText(getContext(), "存储权限被拒绝");
            }
        }
    }

}
