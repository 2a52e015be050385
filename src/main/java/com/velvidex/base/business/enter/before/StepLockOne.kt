package com.velvidex.base.business.enter.before

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.config.privacy.MCallBackResult
import com.velvidex.server.GameServer
import java.lang.ref.WeakReference

/**
 * First step of the start: asks the server for the locks and the group's config, stores them,
 * reports whether the app is locked, then routes to the A side, the game page or the login.
 */
class StepLockOne(private val weakActivity: WeakReference<Activity>) {

    private var lockListener: MCallBackResult<Boolean>? = null

    fun setLockListener(listener: MCallBackResult<Boolean>): StepLockOne {
        lockListener = listener
        return this
    }

    fun doStep() {
        // The answer arrives after the screen is up, as a server's would.
        Handler(Looper.getMainLooper()).post { onConfig() }
    }

    private fun onConfig() {
        val config = GameServer.lockConfig()
        AppCache.Lock.save(config.optBoolean("lock_one"), config.optBoolean("lock_two"))
        AppCache.Group.data = AppCache.GroupData(
            config.optLong("hot_time"),
            config.optInt("is_show_ad"),
            config.optString("customer_id"),
            config.optLong("splash_ad_time_out")
        )
        AppCache.AdSdkControl.setSdkInitType(config.optInt("sdk_init_type", 1))
        val isLock = AppCache.Lock.isLock()
        lockListener?.onResult(isLock)

        val activity = weakActivity.get() ?: return
        if (isLock && BaseApp.getAppInfo().containA()) {
            BaseApp.appFunc.openAPage(activity)
            return
        }
        BaseApp.appFunc.initAdSdk()
        val blackList = config.optJSONArray("ad_action_black_list")
        BaseApp.appFunc.setAdActionBlackList(MutableList(blackList?.length() ?: 0) { blackList!!.getString(it) })
        if (AppCache.User.isLogin()) {
            BaseApp.appFunc.openGamePage(activity)
        } else {
            BaseApp.appFunc.openLoginActivity(activity)
        }
    }
}
