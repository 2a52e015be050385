package com.velvidex.base.business.wechat

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.library.tool.log.MLog

/**
 * Starts WeChat login through the WeChat open SDK; the answer arrives in WXEntryActivity.
 */
class WXPlatform private constructor() {

    companion object {
        private const val TAG = "WXPlatform"
        private val platform: WXPlatform by lazy { WXPlatform() }

        /**
         * The shared platform, or null when this build has no WeChat app id.
         */
        @JvmStatic
        fun instance(): WXPlatform? {
            return if (BaseApp.getAppInfo().wxAppId().isBlank()) null else platform
        }
    }

    /**
     * Sends a "snsapi_userinfo" auth request to WeChat; false when it could not be sent.
     */
    fun wxLogin(): Boolean {
        return try {
            val appId = BaseApp.getAppInfo().wxAppId()
            val api = WXAPIFactory.createWXAPI(BaseApp.getInstance(), appId, true)
            api.registerApp(appId)
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wx_login_" + System.currentTimeMillis()
            api.sendReq(req)
        } catch (e: Exception) {
            MLog.e(TAG, "wxLogin failed: ${e.message}")
            false
        }
    }
}
