package com.velvidex.base.library.tool.stat

import com.velvidex.base.library.tool.log.MLog

/**
 * Older event statistics. The stats server is not part of this build, so each event is only
 * logged.
 */
object MStatOld {

    private const val TAG = "MStatOld"

    @JvmStatic
    fun enterLogin() {
        MLog.d(TAG, "enterLogin")
    }

    @JvmStatic
    fun wxLoginSuccess() {
        MLog.d(TAG, "wxLoginSuccess")
    }
}
