/*
 * Entry screen that starts an ADB-mode check, records an app-open stat and runs the first lock
 * step. The lock result then chooses which of two splash backgrounds is visible. The check started
 * in onCreate is released with the same activity in onDestroy.
 */
package com.velvidex.app

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.velvidex.base.business.base.BaseActivity
import com.velvidex.base.business.enter.before.CheckAbdMode
import com.velvidex.base.business.enter.before.StepLockOne
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.ShellConfigUtils
import com.velvidex.config.privacy.MCallBackResult
import com.velvidex.base.library.tool.performance.MAppPerformance
import com.velvidex.base.library.tool.stat.MStatNew
import java.lang.ref.WeakReference

class MainActivity : BaseActivity() {

    private lateinit var aSplash: View
    private lateinit var bSplash: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CheckAbdMode.initCheckAdb(this)
        MStatNew.hitOpenApp()
        // The step holds the activity only weakly. When the lock result arrives, the callback
        // refreshes the splash and reports performance.
        StepLockOne(WeakReference(this)).setLockListener(object : MCallBackResult<Boolean> {
            override fun onResult(result: Boolean) {
                refreshSplashUi(result)
                MAppPerformance.reportImmediately()
            }

        }
        ).doStep()

    }

    override fun onDestroy() {
        super.onDestroy()
        CheckAbdMode.releaseCheckAdb(this)
    }

    /**
     * onInitView must have set both lateinit views before this runs; otherwise Kotlin throws
     * UninitializedPropertyAccessException. Checks run in order: the shell-config background wins,
     * then the delivery flavor or the market-channel check, then the lock. For example, a market
     * build that fails the channel check and has isLock true shows A; with isLock false it shows
     * B.
     */
    private fun refreshSplashUi(isLock: Boolean) {

        val configSplashBg: Boolean = ShellConfigUtils.configSplashBg()
        if (configSplashBg) {
            if (ShellConfigUtils.forceUseGameBg()) {
                aSplash.visibility = View.GONE
                bSplash.visibility = View.VISIBLE
            } else {
                aSplash.visibility = View.VISIBLE
                bSplash.visibility = View.GONE
            }
            return
        }

        //投放包或oppo渠道
        if (FlavorUtils.isTouFangApp() || ChannelUtils.isMarketOppo()) {
            aSplash.visibility = View.GONE
            bSplash.visibility = View.VISIBLE
            return
        }

        //市场包非oppo渠道且处于锁定状态时显示A背景，其余显示B背景
        if (FlavorUtils.isMarketAppNonOppo() && isLock) {
            aSplash.visibility = View.VISIBLE
            bSplash.visibility = View.GONE
        } else {
            aSplash.visibility = View.GONE
            bSplash.visibility = View.VISIBLE
        }

    }

    override fun setLayoutId() = R.layout.activity_main

    override fun setImmersionToolbar(): Toolbar? {
        return null
    }

    override fun onInitView() {
        super.onInitView()
        aSplash = findViewById<View>(R.id.view_a_bg)
        bSplash = findViewById<View>(R.id.view_b_bg)
    }


}
