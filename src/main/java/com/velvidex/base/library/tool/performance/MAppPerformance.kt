package com.velvidex.base.library.tool.performance

import com.velvidex.base.library.tool.log.MLog

/**
 * App performance reporting. The report server is not part of this build, so a report is only
 * logged.
 */
object MAppPerformance {

    @JvmStatic
    fun reportImmediately() {
        MLog.d("MAppPerformance", "reportImmediately")
    }
}
