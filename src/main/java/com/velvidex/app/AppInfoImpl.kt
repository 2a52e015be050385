/*
 * Reports the app's identity, version, device, lock and feature settings. Most values are fixed; a
 * few are read at call time from the key-value store, the device helper, AppCache and the shell
 * config. Version name and code come from the store, so a saved debug value replaces the built-in
 * default.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.config.privacy.MarketMStore
import com.velvidex.config.ShellConfig
import org.json.JSONObject

class AppInfoImpl : IAppInfo {


    override fun appName(): String {
        return "金玉满堂极速版"
    }

    override fun product(): String {
        return "jymt"
    }

    override fun applicationId(): String {
        return "com.hndk.jymt"
    }

    override fun appId(): String {
        return "1486"
    }

    override fun pkgId(): String {
        return "1114"
    }

    override fun buglyId(): String {
        return "YOUR_BUGLY_APP_ID"
    }


    override fun publicKeyG1(): String {
        return ""
    }

    override fun jsKeyG10(): String {
        return ""
    }

    override fun companyName(): String {
        return "青木示例工作室"
    }

    override fun appVersion(): String {
        // Falls back to "0.0.2" when no debug name is stored; appVersionCode pairs this with code
        // 2.
        return MarketMStore.getString("key_debug_app_version_name", "0.0.2")
    }

    override fun appVersionCode(): Int {
        return MarketMStore.getInt("key_debug_app_version_code", 2)
    }

    override fun adSdkVersion(): String {
        return "10.0.0.0.0.9"
    }

    override fun channel(): String {
        return ChannelUtils.getChannel()
    }

    override fun wxAppId(): String {
        return "YOUR_WX_APP_ID"
    }

    override fun os(): String {
        return "android"
    }

    override fun oaid(): String {
        return MDevice.getOaid()
    }

    override fun deviceId(): String {
        // Returns the same OAID as oaid(), so the two ids always match.
        return MDevice.getOaid()
    }

    override fun androidId(): String {
        return MDevice.getAndroidId()
    }

    override fun keFuId(): String {
        // isBlank also treats an id made only of whitespace as missing, so the placeholder is
        // returned.
        return if (!AppCache.Group.data.customerId.isBlank()) {
            AppCache.Group.data.customerId
        } else {
            "YOUR_KEFU_ID"
        }
    }

    override fun isLogin(): Boolean {
        return AppCache.User.isLogin()
    }

    override fun isLockOne(): Boolean {
        return AppCache.Lock.getLockOne()
    }

    override fun isLockTwo(): Boolean {
        return AppCache.Lock.getLockTwo()
    }

    override fun isLock(): Boolean {
        return AppCache.Lock.isLock()
    }


    override fun isDebug(): Boolean {
        return false
    }

    override fun flavor(): String {
        return "market"
    }

    override fun gameType(): String {
        return "cocos"
    }

    override fun group(): String {
        return "g5"
    }

    override fun showPrivacyConfirm(): Boolean {
        return false
    }

    override fun marketChannelUi(): String {
        return "default"
    }

    override fun showGuestLoginButton(): Boolean {
        // && binds tighter than ||, so the group check and the clip-app check form one term. Any
        // true term shows the button. The shell-config lookup runs only when all earlier terms are
        // false, and it gives false when showGuestBtn is absent.
        return BaseApp.isDebug() || FlavorUtils.isShenHeApp() || GroupUtils.isG5() && FlavorUtils.isClipApp() || BaseApp.getAppInfo().getAppShellConfig().optBoolean(
            "showGuestBtn",
            false
        )
    }

    override fun containA(): Boolean {
        return true
    }

    override fun getAppShellConfig(): JSONObject {
        return ShellConfig.shellInfo()
    }


    override fun getJsPrams(): JSONObject {
        return MParams.with().putDefault().params
    }


    override fun getOppoKey(): String {
        // Returns the four-character text null, not a null reference. Callers therefore get a
        // non-empty string.
        return "null"
    }

    override fun getOppoSecret(): String {
        return "null"
    }
}
