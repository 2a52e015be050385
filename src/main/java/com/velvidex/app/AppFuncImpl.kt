/*
 * Forwards app-level actions to the ad manager, the clip ad loader, the login screen and the game
 * activities. It also loads the A component by reflection. openAPage builds a settings map from
 * the app version, the channel and the privacy URLs, then calls the component's init before its
 * enterA entry point, both on the single object instance.
 */
package com.velvidex.app

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.clip.LoadClipAd
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.enter.after.login.LoginActivity
import com.velvidex.base.business.info.IAppFunc
import com.velvidex.base.business.url.MUrlGet
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.library.tool.log.MLog
import com.velvidex.base.library.tool.stat.MStatNew
import java.util.HashMap

class AppFuncImpl : IAppFunc {

    override fun initAdSdk() {
        MLog.d("初始化广告SDK")

        // Only type 2 selects agent 20. Type 1 and any other value, such as 0 or 3, select agent
        // 1.
        val sdkInitType: Int = AppCache.AdSdkControl.getSdkInitType()
        when (sdkInitType) {
            1 -> {
                MLog.d("广告SDK初始化类型：1.0")
                MixAdManager.setAgent(1).initAdSdk()
            }
            2 -> {
                MLog.d("广告SDK初始化类型：2.0")
                MixAdManager.setAgent(20).initAdSdk()
            }
            else -> {
                MLog.d("广告SDK初始化类型：默认，1.0")
                MixAdManager.setAgent(1).initAdSdk()
            }

        }


    }

    override fun setAdActionBlackList(list: MutableList<String>) {
        MixAdManager.setAdActionBlackList(list)
    }

    override fun initClipAppData() {
        LoadClipAd.instance().initData()
    }

    override fun openLoginActivity(activity: Activity) {
        LoginActivity.start(activity)
    }

    override fun openGamePage(activity: Activity) {
        // The target activity is chosen by class name from the game-type string. A type that
        // matches neither branch starts nothing.
        if (BaseApp.getAppInfo().gameType() == "cocos") {
            val intent = Intent()
            intent.component = ComponentName(activity, "org.cocos2dx.javascript.AppActivity")
            activity.startActivity(intent)
        } else if (BaseApp.getAppInfo().gameType() == "unity") {
            val intent = Intent()
            intent.component = ComponentName(activity, "com.unity3d.player.AppActivity")
            activity.startActivity(intent)
        }

        // Runs in every branch, so the current activity closes whether or not a game activity was
        // started.
        activity.finish()

    }


    override fun openAPage(activity: Activity) {
        // Any failure is only logged: a missing class, field or method, or an
        // exception thrown inside init or enterA. The caller gets no signal and the activity stays
        // open.
        try {
            // Recorded before any reflection, so the open is counted even when loading the
            // component fails.
            MStatNew.hitOpenA()
            //加载游戏组件A
            val aClazz = Class.forName("com.velvidex.config.LibA")
            // LibA is a Kotlin object: its one instance sits in the static INSTANCE field.
            val aApi = aClazz.getDeclaredField("INSTANCE").get(null)

            //初始化
            val aInitMethod =
                aClazz.getDeclaredMethod(
                    "init",
                    Application::class.java, HashMap::class.java
                )
            //游戏组件A入口
            val aStartMethod =
                aClazz.getDeclaredMethod(
                    "enterA", Activity::class.java
                )
            // A java.util.HashMap is built because init was looked up with that exact parameter
            // type, and getDeclaredMethod matches types exactly. These four entries are the only
            // settings passed to the component.
            val hashMap = HashMap<String, Any>()
            hashMap["appVersion"] = BaseApp.getAppInfo().appVersion()
            hashMap["marketChannel"] = ChannelUtils.getMarketChannel()
            hashMap["userPrivacyUrl"] = MUrlGet.userPrivacyUrl()
            hashMap["userAgreementUrl"] = MUrlGet.userAgreementUrl()

            aInitMethod.invoke(
                aApi,
                BaseApp.getInstance(),
                hashMap
            )
            // Reached only when init returns without throwing. An exception in init skips the
            // entry call.
            aStartMethod.invoke(aApi, activity)
        } catch (e: Exception) {
            MLog.d("异常：" + e.message)
        }
    }
}
