/*
 * Holds app-wide settings and the entry gate into lib_a. init stores the application and four
 * values read from the map, leaving a field null when its key is missing, and sets the flag that
 * enterA checks. enterA reads a first-open flag from MarketMStore. While that flag is true, the
 * privacy dialog is shown, and only agreeing stores false and opens AMainActivity. Once the flag
 * is false, AMainActivity opens directly. On every path that passes the init check, the calling
 * activity finishes.
 */
package com.velvidex.config

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log
import com.velvidex.a.AMainActivity
import com.velvidex.config.privacy.MarketMStore
import com.velvidex.config.privacy.PrivacyDialogA
import java.util.HashMap

/**
 * lib_a 的初始化
 * 主要用于管理应用的协议等
 */
object LibA {
    // application
    @JvmStatic
    var application: Application? = null
    // 用户协议链接
    @JvmStatic
    var userAgreementUrl: String? = null
    // 隐私协议链接
    @JvmStatic
    var userPrivacyUrl: String? = null
    // app 版本
    @JvmStatic
    var appVersion: String? = null
    // 当前渠道
    @JvmStatic
    var marketChannel: String? = null

    // 初始化标志位
    private var isInitA = false

    // 初始化
    fun init(app: Application, map: HashMap<String, String>) {
        application = app
        userAgreementUrl = map["userAgreementUrl"]
        userPrivacyUrl = map["userPrivacyUrl"]
        appVersion = map["appVersion"]
        marketChannel = map["marketChannel"]
        isInitA = true
    }

    /**
     * 调用该接口，进入 lib_a
     */
    fun enterA(activity: Activity) {
        // A call made before init is logged and ignored, and the calling activity stays open.
        if (!isInitA) {
            Log.e("LibA", "请先初始化 lib_a")
            return
        }
        val agree = MarketMStore.getBoolean("APP_FIRST_OPEN", true)
        if (agree) {
            PrivacyDialogA(activity).setListener {
                if (it) {
                    MarketMStore.putBoolean("APP_FIRST_OPEN", false)
                    activity.startActivity(Intent(activity, AMainActivity::class.java))
                }
                activity.finish()
            }.show()
        } else {
            activity.startActivity(Intent(activity, AMainActivity::class.java))
            activity.finish()
        }
    }

}
