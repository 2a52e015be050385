package com.velvidex.base.library.tool

import android.os.SystemClock

/**
 * Time helpers.
 */
object MTime {

    /**
     * Milliseconds since boot, including deep sleep.
     */
    @JvmStatic
    val elapsedRealtime: Long
        get() = SystemClock.elapsedRealtime()
}
