// Stand-in for the splash ad loader: no ad network here, so every load fails.
package com.velvidex.b.base.ad.base

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout

import com.velvidex.b.base.ad.interfaces.ISplashEvent
import com.velvidex.b.base.ad.utils.Pos

/**
 * Splash ad request; load() always reports an error on the main looper.
 */
class G15710AdSplash private constructor(private val name: String) {

    companion object {
        fun with(
            activity: Activity,
            name: String,
            type: Int,
            container: FrameLayout?,
            pos: Pos,
            event: ISplashEvent
        ): G15710AdSplash? = G15710AdSplash(name)
    }

    private var success: (() -> Unit)? = null
    private var error: (() -> Unit)? = null

    fun successCall(block: () -> Unit): G15710AdSplash {
        success = block
        return this
    }

    fun errorCall(block: () -> Unit): G15710AdSplash {
        error = block
        return this
    }

    fun load() {
        Log.d("G15710AdSplash", "load $name: no ad network (stand-in), error")
        Handler(Looper.getMainLooper()).post { error?.invoke() }
    }
}
