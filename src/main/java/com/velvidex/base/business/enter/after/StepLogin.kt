package com.velvidex.base.business.enter.after

import android.app.Activity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.library.tool.stat.MStatNew
import com.velvidex.server.GameServer
import java.lang.ref.WeakReference

/**
 * After a guest or WeChat login: logs in at the server, keeps the user, opens the game page.
 */
object StepLogin {

    fun onLoginSuccess(weakActivity: WeakReference<Activity>, guest: Boolean, code: String? = null) {
        val user = GameServer.login(guest, code)
        AppCache.User.save(user.getString("user_id"), user.getString("token"))
        MStatNew.hitLoginEvent("LoginSuccess", if (guest) "游客登陆-成功" else "微信登陆-成功")
        weakActivity.get()?.let { BaseApp.appFunc.openGamePage(it) }
    }
}
