package com.velvidex.base.business.wechat.wxapi

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * Listener for WeChat answers delivered to WXEntryActivity; every method is optional.
 */
interface WXAPICallBack {

    fun onReq(req: BaseReq?) {}

    fun onResp(resp: BaseResp?) {}

    /**
     * Login authorised; [code] is the auth code from WeChat.
     */
    fun onSuccess(code: String?) {}

    fun onFailed() {}

    fun onCancel() {}
}
