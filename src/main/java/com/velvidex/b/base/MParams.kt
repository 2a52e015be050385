package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp

import org.json.JSONObject

/**
 * Builds the parameter object handed to the JS side.
 */
class MParams {

    companion object {
        @JvmStatic
        fun with(): MParams = MParams()
    }

    val params = JSONObject()

    /**
     * Puts the app's name, version, channel, oaid, androidId and lock state into [params].
     */
    fun putDefault(): MParams {
        val info = BaseApp.getAppInfo()
        params.put("appName", info.appName())
        params.put("appVersion", info.appVersion())
        params.put("channel", info.channel())
        params.put("oaid", info.oaid())
        params.put("androidId", info.androidId())
        params.put("isLock", info.isLock())
        return this
    }
}
