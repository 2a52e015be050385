package com.velvidex.base.library.tool.stat

import com.velvidex.base.library.tool.log.MLog

/**
 * Event statistics. The stats server is not part of this build, so each event is only logged.
 */
object MStatNew {

    private const val TAG = "MStatNew"

    // elapsedRealtime of the last WeChat login click; 0 until one is set.
    private var clickWechatLoginTimestamp = 0L

    @JvmStatic
    fun hitOpenA() {
        MLog.d(TAG, "hitOpenA")
    }

    @JvmStatic
    fun hitOpenApp() {
        MLog.d(TAG, "hitOpenApp")
    }

    @JvmStatic
    fun openSplashAd() {
        MLog.d(TAG, "openSplashAd")
    }

    @JvmStatic
    fun openLoginPage() {
        MLog.d(TAG, "openLoginPage")
    }

    @JvmStatic
    fun setClickWechatLoginTimestamp(time: Long) {
        clickWechatLoginTimestamp = time
        MLog.d(TAG, "setClickWechatLoginTimestamp: $time")
    }

    @JvmStatic
    @JvmOverloads
    fun hitLoginEvent(event: String, desc: String, extra: String? = null) {
        MLog.d(TAG, "hitLoginEvent: $event, $desc, extra=$extra, clickTimestamp=$clickWechatLoginTimestamp")
    }
}
