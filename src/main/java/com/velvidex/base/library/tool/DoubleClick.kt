package com.velvidex.base.library.tool

import android.os.SystemClock

/**
 * Guards against repeated taps: a call within [ms] of the last accepted call counts as a repeat.
 */
object DoubleClick {

    // Time of the last accepted call; -1 until the first call.
    private var lastTime = -1L

    /**
     * Returns true when called again within [ms] of the last accepted call. Otherwise the call is
     * accepted: its time is recorded and false is returned, so the first call is always false.
     */
    @JvmStatic
    @JvmOverloads
    fun doubleClick(ms: Long = 500): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastTime >= 0 && now - lastTime < ms) {
            return true
        }
        lastTime = now
        return false
    }
}
