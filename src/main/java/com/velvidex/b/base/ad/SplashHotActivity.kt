/*
 * Shows a splash ad in a full-screen container and finishes itself when the ad is clicked,
 * dismissed or fails, or when a countdown runs out first. onInitView starts the ad load and the
 * countdown together, and a successful load cancels the countdown, leaving closing to the ad
 * callbacks. The timer field is shared by the load callback, the timer itself and onDestroy, and
 * each of them clears it.
 */
package com.velvidex.b.base.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar

import com.velvidex.b.base.R
import com.velvidex.b.base.ad.base.G15710AdSplash
import com.velvidex.b.base.ad.interfaces.ISplashEvent
import com.velvidex.b.base.ad.utils.Pos
import com.velvidex.base.business.base.BaseActivity
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.library.tool.stat.MStatNew

class SplashHotActivity : BaseActivity() {
    companion object {

        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, SplashHotActivity::class.java))
        }
    }


    private var mContainer: FrameLayout? = null
    private var timer: ToHomeTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning false removes the idle handler after its first run, so the open event is
        // recorded once, when the main queue first goes idle.
        Looper.myQueue().addIdleHandler {
            MStatNew.openSplashAd()
            false
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.layout_splash
    }

    override fun setImmersionToolbar(): Toolbar? {
        return null
    }

    override fun onInitView() {
        super.onInitView()
        mContainer = findViewById(R.id.layout_splash_container)
        loadAd()
        initToHomeTimer()
    }

    private fun loadAd() {
        // If with returns null, the safe calls skip load entirely, and only the countdown will
        // close the screen.
        G15710AdSplash.with(this, "hotSplash", 0, mContainer, Pos.SPLASH, object : ISplashEvent {
            override fun click() {
                close()
            }

            override fun dismiss() {
                close()
            }

        })?.successCall {
            tryCloseTimer()
        }?.errorCall {
            close()
        }?.load()
    }

    private fun initToHomeTimer() {
        try {
            if (timer == null) {
                // Runs for splashAdTimeOut milliseconds with one-second ticks; the null check
                // keeps a second call from starting a second timer.
                timer = ToHomeTimer(AppCache.Group.data.splashAdTimeOut, 1000)
                timer!!.start()
            }

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    // Closes the splash screen if the ad has not shown up in time
    inner class ToHomeTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(l: Long) {

        }

        override fun onFinish() {
            close()
            timer = null
        }
    }

    private fun tryCloseTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Guarded so a late callback, such as the timer finishing after another path already closed
     * the screen, does not finish an activity that is already destroyed.
     */
    private fun close() {
        if (!isDestroyed)
            finish()
    }

    override fun onDestroy() {
        // Cancelling here stops onFinish from firing after the activity is gone.
        tryCloseTimer()
        super.onDestroy()
    }
}
