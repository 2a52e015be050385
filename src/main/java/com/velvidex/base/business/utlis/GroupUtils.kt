package com.velvidex.base.business.utlis

import com.velvidex.base.business.base.BaseApp

/**
 * The group this build belongs to (appInfo.group()).
 */
object GroupUtils {

    fun isG1(): Boolean = BaseApp.getAppInfo().group() == "g1"

    fun isG5(): Boolean = BaseApp.getAppInfo().group() == "g5"

    fun isG7(): Boolean = BaseApp.getAppInfo().group() == "g7"

    fun isG10(): Boolean = BaseApp.getAppInfo().group() == "g10"
}
