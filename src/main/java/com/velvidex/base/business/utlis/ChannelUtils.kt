package com.velvidex.base.business.utlis

import android.content.pm.PackageManager
import com.velvidex.base.business.base.BaseApp

/**
 * The channel and the market channel of this build, from the manifest's meta-data.
 */
object ChannelUtils {

    fun getChannel(): String = metaData("CHANNEL")

    fun getMarketChannel(): String = metaData("MARKET_CHANNEL")

    fun isMarketOppo(): Boolean = getMarketChannel() == "oppo"

    private fun metaData(name: String): String {
        val app = BaseApp.getInstance()
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString(name).orEmpty()
    }
}
