package com.velvidex.base.library.tool

import android.app.Activity
import android.content.pm.PackageManager

/**
 * Tells whether WeChat is installed.
 */
object WechatInstallCheck {

    private const val WECHAT_PACKAGE = "com.tencent.mm"

    /**
     * True when the package manager knows the WeChat package.
     */
    @JvmStatic
    fun check(activity: Activity): Boolean {
        return try {
            activity.packageManager.getPackageInfo(WECHAT_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
