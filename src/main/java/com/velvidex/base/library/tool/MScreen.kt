package com.velvidex.base.library.tool

import com.velvidex.base.business.base.BaseApp

/**
 * Screen unit conversions.
 */
object MScreen {

    /**
     * Converts dp to pixels with the application's display density, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dp2px(dp: Int): Int {
        val density = BaseApp.getInstance().resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
