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
            synchronized(callbacks) {
                if (!callbacks.contains(cb)) callbacks.add(cb)
            }
        }

        @JvmStatic
        fun remove(cb: WXAPICallBack) {
            synchronized(callbacks) {
                callbacks.remove(cb)
            }
        }

        // A copy, since a callback may remove itself while being told.
        private fun snapshot(): List<WXAPICallBack> {
            synchronized(callbacks) {
                return ArrayList(callbacks)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val api = WXAPIFactory.createWXAPI(this, BaseApp.getAppInfo().wxAppId(), true)
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            MLog.e(TAG, "handleIntent failed: ${e.message}")
        }
        finish()
    }

    override fun onReq(req: BaseReq?) {
        snapshot().forEach { it.onReq(req) }
    }

    override fun onResp(resp: BaseResp?) {
        val list = snapshot()
        list.forEach { it.onResp(resp) }
        if (resp is SendAuth.Resp) {
            MLog.d(TAG, "auth errCode: ${resp.errCode}")
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> list.forEach { it.onSuccess(resp.code) }
                BaseResp.ErrCode.ERR_USER_CANCEL -> list.forEach { it.onCancel() }
                else -> list.forEach { it.onFailed() }
            }
        }
        finish()
    }
}
