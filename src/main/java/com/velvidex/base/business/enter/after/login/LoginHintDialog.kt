package com.velvidex.base.business.enter.after.login

import android.app.Activity
import android.app.AlertDialog
import com.velvidex.config.privacy.MCallBackResult

/**
 * Asks to agree to the agreement and the privacy policy before logging in: agree -> true,
 * disagree -> false.
 */
class LoginHintDialog(private val activity: Activity) {

    private var listener: MCallBackResult<Boolean>? = null

    fun setListener(listener: MCallBackResult<Boolean>): LoginHintDialog {
        this.listener = listener
        return this
    }

    fun show() {
        AlertDialog.Builder(activity)
            .setTitle("温馨提示")
            .setMessage("请阅读并同意《用户协议》和《隐私政策》后登录")
            .setPositiveButton("同意") { _, _ -> listener?.onResult(true) }
            .setNegativeButton("不同意") { _, _ -> listener?.onResult(false) }
            .show()
    }
}
