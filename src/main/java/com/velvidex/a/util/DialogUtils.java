package com.velvidex.a.util;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogUtils {
    public interface DialogInterface {
        void confirm();

        void cancel();
    }

    /**
     * First-run dialog: agree calls confirm, disagree calls cancel.
     */
    public static void FistDialog(Activity activity, DialogInterface dialogInterface) {
        new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage("欢迎使用！请在使用前阅读并同意《用户协议》和《隐私政策》。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> dialogInterface.confirm())
                .setNegativeButton("不同意", (dialog, which) -> dialogInterface.cancel())
                .show();
    }
}
