/*
 * Receives WeChat SDK callbacks: onCreate hands the launching intent to the SDK, which calls back
 * onReq or onResp here. Each answer then goes to every listener in a static list before the
 * activity closes. Listeners must be added before WeChat answers and removed afterwards, because
 * the list is held for the life of the class and keeps strong references.
 */
package com.velvidex.base.business.wechat.wxapi

import android.app.Activity
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.library.tool.log.MLog

/**
 * Receives WeChat's answers and hands them to the registered [WXAPICallBack]s, then closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        private const val TAG = "WXEntryActivity"
        private val callbacks = ArrayList<WXAPICallBack>()

        @JvmStatic
        fun add(cb: WXAPICallBack) {
            callbacks.add(cb)
        }

        @JvmStatic
        fun remove(cb: WXAPICallBack) {
            callbacks.remove(cb)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, BaseApp.getAppInfo().wxAppId(), true)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
        callbacks.forEach { it.onReq(req) }
    }

    override fun onResp(resp: BaseResp?) {
        callbacks.forEach { it.onResp(resp) }
        // Only auth responses are sorted into success, cancel or failure. Every response has
        // already gone to onResp above, so a listener sees an auth answer twice: once raw and once
        // classified.
        if (resp is SendAuth.Resp) {
            MLog.d(TAG, "auth errCode: ${resp.errCode}")
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> callbacks.forEach { it.onSuccess(resp.code) }
                BaseResp.ErrCode.ERR_USER_CANCEL -> callbacks.forEach { it.onCancel() }
                else -> callbacks.forEach { it.onFailed() }
            }
        }
        finish()
    }
}
