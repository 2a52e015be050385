package com.velvidex.base.business.utlis

import com.velvidex.base.business.base.BaseApp

/**
 * The kind of package this build is (appInfo.flavor()): market, shenhe (review), clip or toufang.
 */
object FlavorUtils {

    fun isShenHeApp(): Boolean = BaseApp.getAppInfo().flavor() == "shenhe"

    fun isClipApp(): Boolean = BaseApp.getAppInfo().flavor() == "clip"

    fun isTouFangApp(): Boolean = BaseApp.getAppInfo().flavor() == "toufang"

    fun isMarketAppNonOppo(): Boolean = BaseApp.getAppInfo().flavor() == "market" && !ChannelUtils.isMarketOppo()
}
