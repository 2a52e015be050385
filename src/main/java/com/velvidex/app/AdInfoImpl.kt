/*
 * Supplies fixed ad SDK app ids and ad-position ids. It also decides whether coming back to the
 * foreground should open the hot-start splash ad, using cached group settings, the stored launch
 * count and the lock state.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.config.privacy.MarketMStore

class AdInfoImpl : IAdInfo {
    override fun initKsAdSdk(): Boolean {
        return false
    }

    override fun ksAppId(): String {
        return "YOUR_KS_APP_ID"
    }

    override fun gdtAppId(): String {
        return "YOUR_GDT_APP_ID"
    }

    override fun ttAppId(): String {
        return "YOUR_TT_APP_ID"
    }

    override fun adPosInsertScreen(): Int {
        return 1005499
    }

    override fun adPosRewardVideo(): Int {
        return 1005498
    }

    override fun adPosStaticImage(): Int {
        return 1005496
    }

    override fun adPosSplash(): Int {
        return 1005495
    }

    override fun adPosFullscreen(): Int {
        return 0
    }


    override fun adPosBanner(): Int {
        return 1005500
    }

    override fun adPosFixedPosition(): Int {
        return 1005497
    }

    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        var showSplashHotAd = false
        // The comparison is strict. With hotTime 30000, a duration of 30000 fails and 30001
        // passes.
        if (appInBackgroundDuration > AppCache.Group.data.hotTime) {
            showSplashHotAd = true
        }

        // All four conditions must hold, checked left to right with short-circuiting. The stored
        // launch count must strictly exceed isShowAd, the background flag must be set, the second
        // lock must be off, and the ad SDK check runs last, only when the others pass.
        if (MarketMStore.getInt("key_open_app_times") > AppCache.Group.data.isShowAd && showSplashHotAd && !BaseApp.getAppInfo().isLockTwo() && MixAdManager.adSdkIsValid_2()) {
            SplashHotActivity.start(BaseApp.getTopActivity())
        }

    }
}
