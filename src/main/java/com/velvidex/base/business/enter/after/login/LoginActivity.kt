/*
 * Shows a login screen that offers WeChat login and, depending on configuration, guest login, both
 * gated by a privacy-agreement checkbox. onCreate runs initView, which picks the background, title
 * and hint visibility and the checkbox default from group, flavor, channel and shell config, then
 * starts a pulsing animation on the WeChat button. Clicks go through onClick into
 * checkPrivacyAndLogin, which either logs in at once or first shows LoginHintDialog. Guest login
 * calls StepLogin directly, while WeChat login hands off to WXPlatform and its outcome arrives
 * through onSuccess, onFailed or onCancel. The activity passes itself to WXEntryActivity.add in
 * onCreate and to remove in onDestroy, where the animation is also cancelled.
 */
package com.velvidex.base.business.enter.after.login

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.velvidex.base.R
import com.velvidex.base.business.base.BaseActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.browser.BrowserActivity
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.enter.after.StepLogin
import com.velvidex.base.business.notification.NotificationUtils
import com.velvidex.base.business.url.MUrlGet
import com.velvidex.base.business.utlis.BgUtils
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.business.utlis.ShellConfigUtils
import com.velvidex.base.business.wechat.WXPlatform
import com.velvidex.base.business.wechat.wxapi.WXAPICallBack
import com.velvidex.base.business.wechat.wxapi.WXEntryActivity
import com.velvidex.base.debug.DebugPlugin
import com.velvidex.config.privacy.MCallBackResult
import com.velvidex.base.library.tool.DoubleClick
import com.velvidex.config.privacy.MarketMStore
import com.velvidex.base.library.tool.MTime
import com.velvidex.base.library.tool.MToast
import com.velvidex.base.library.tool.WechatInstallCheck
import com.velvidex.base.library.tool.log.MLog
import com.velvidex.base.library.tool.stat.MStatNew
import com.velvidex.base.library.tool.stat.MStatOld

import java.lang.ref.WeakReference

/**
 * 登陆
 */
class LoginActivity : BaseActivity(), View.OnClickListener, WXAPICallBack
{
    companion object
    {
        @JvmStatic
        fun start(activity: Activity)
        {
            // The calling activity is finished right after, so this screen replaces it rather than
            // stacking on top of it.
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
        }
    }

    private val tag = "LoginActivity"

    // Holds the running button animation so cleanAnim can stop it; only initAnim assigns a
    // non-null value.
    private var anim: Animator? = null
    // Stays null until initView runs; its checked state is the only record of privacy agreement
    // read by agreedPrivacy.
    private var checkBox: CheckBox? = null

    override fun onReq(req: BaseReq?)
    {
        super.onReq(req)
    }

    override fun onResp(resp: BaseResp?)
    {
        super.onResp(resp)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        WXEntryActivity.add(this)
        initView()
        // Stats and the notification are deferred until the main queue goes idle, after the first
        // layout; returning false removes the handler, so this runs once per onCreate.
        Looper.myQueue().addIdleHandler {
            MStatOld.enterLogin()
            MStatNew.openLoginPage()
            NotificationUtils.show(this)
            false
        }
    }

    override fun onResume()
    {
        super.onResume()
        DebugPlugin.instance.showDebugPlugin()
    }

    override fun setLayoutId(): Int = R.layout.login_activity

    override fun setImmersionToolbar(): Toolbar
    {
        return findViewById(R.id.immersion_toolbar)
    }

    private fun initBg()
    {
        // 组之一，且 不屏蔽渠道背景
        if (ShellConfigUtils.hasLockUseChannelBg())
        {
            // BgUtils fills both views from channel config; otherwise the packaged login drawables
            // are used.
            BgUtils.bgShow(findViewById(R.id.login_bg), findViewById(R.id.login_title))
        }
        else
        {
            findViewById<ImageView>(R.id.login_bg).setImageResource(R.drawable.login_bg)
            findViewById<ImageView>(R.id.login_title).setImageResource(R.drawable.login_title)
        }
    }

    private fun initView()
    {
        initBg()

        // initViewHint, which runs at the end of initView, sets login_hint and login_16_up
        // visibility again on every path, so their final state comes from there.
        if (GroupUtils.isG10() && FlavorUtils.isClipApp()){
            findViewById<ImageView>(R.id.login_hint).visibility=View.GONE
            findViewById<ImageView>(R.id.login_16_up).visibility=View.GONE
            findViewById<ImageView>(R.id.login_title).visibility = View.GONE
        }

        if (GroupUtils.isG1()&&FlavorUtils.isClipApp()){
            // A missing "isShowIcon" key defaults to true, which keeps the title visible.
            if (MarketMStore.getBoolean("isShowIcon",true)){
                findViewById<ImageView>(R.id.login_title).visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.login_title).visibility = View.GONE
            }
        } else if (GroupUtils.isG7()&&FlavorUtils.isClipApp()){
            findViewById<ImageView>(R.id.login_title).visibility = View.GONE
        }

        val guestLogin = findViewById<Button>(R.id.guest_login)
        if (BaseApp.getAppInfo().showGuestLoginButton())
        {
            guestLogin.visibility = View.VISIBLE
            guestLogin.setOnClickListener(this)
        }
        else
        {
            guestLogin.visibility = View.GONE
        }

        // 有一组的登陆按钮要用访客
        val wechatLogin = findViewById<ImageView>(R.id.wechat_login)
        // In this case the WeChat button shows the visitor image but keeps the wechat_login id, so
        // onClick still routes it there, and since isShenHeApp is true it performs guest login.
        if (GroupUtils.isG5() && FlavorUtils.isShenHeApp())
        {
            wechatLogin.setImageResource(R.drawable.login_btn_visitor)
            guestLogin.visibility = View.GONE
        }
        wechatLogin.setOnClickListener(this)
        initAnim(wechatLogin)

        // 协议
        findViewById<TextView>(R.id.agreement).setOnClickListener(this)
        findViewById<TextView>(R.id.privacy).setOnClickListener(this)
        checkBox = findViewById(R.id.checkbox_login)

        // 两组，勾选
        if (ChannelUtils.isMarketOppo() && BaseApp.getAppInfo().isLockTwo())
        {
            checkBox?.isChecked = false
        }
        else if (FlavorUtils.isShenHeApp())
        {
            checkBox?.isChecked = false
        }
        else if (FlavorUtils.isTouFangApp() && BaseApp.getAppInfo().isLockTwo())
        {
            checkBox?.isChecked = false
        }
        else if (ShellConfigUtils.checkBoxIsSelected())
        {
            // When checkBoxIsSelected() returns true, the initial state is taken from the
            // checkBoxIsSelected property.
            checkBox?.isChecked = ShellConfigUtils.checkBoxIsSelected
        }
        else
        {
            checkBox?.isChecked = true
        }
        findViewById<TextView>(R.id.textView2).setOnClickListener(this)

        initViewHint()
    }

    /**
     * 提示
     */
    private fun initViewHint()
    {
        val loginHint = findViewById<ImageView>(R.id.login_hint)
        val login16Up = findViewById<ImageView>(R.id.login_16_up)

        // 有渠道配置管理
        if (ShellConfigUtils.hasForceShowOrHideLoginHint())
        {
            val isShow = ShellConfigUtils.forceShowOrHideLoginHint()
            loginHint.visibility = if (isShow) View.VISIBLE else View.GONE
            login16Up.visibility = if (!isShow) View.GONE else View.VISIBLE
            return
        }

        // 分组配置管理
        if (ShellConfigUtils.isShowLoginHint())
        {
            val isShow = ShellConfigUtils.getShowLoginHint()
            loginHint.visibility = if (isShow) View.VISIBLE else View.GONE
            login16Up.visibility = if (!isShow) View.GONE else View.VISIBLE
        }
        else
        {
            // Without any config, both hints are shown only when AppCache.Lock reports locked.
            val show = AppCache.Lock.isLock()
            if (show)
            {
                loginHint.visibility = View.VISIBLE
                login16Up.visibility = View.VISIBLE
            }
            else
            {
                loginHint.visibility = View.GONE
                login16Up.visibility = View.GONE
            }
        }
    }

    private fun cleanAnim()
    {
        // Listeners are removed before cancel so that cancelling does not invoke their callbacks.
        anim?.let {
            it.removeAllListeners()
            it.cancel()
        }
        anim = null
    }

    private fun initAnim(view: View)
    {
        // Clearing first ensures a repeated initAnim call leaves only one animation running on the
        // button.
        cleanAnim()
        // Each child animation scales 1.0 to 1.1 and back in every 1500 ms cycle set below and
        // repeats forever, so it only stops through cleanAnim.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f, 1.0f)

        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.duration = 1500

        // Cubic Bezier control points (0.32, 0.06) and (0.66, 0.90) give a slow start and a slow
        // end to each pulse.
        val pi = PathInterpolator(0.32f, 0.06f, 0.66f, 0.90f)
        animatorSet.interpolator = pi
        animatorSet.start()

        anim = animatorSet
    }

    override fun onClick(v: View)
    {
        when (v.id)
        {
            R.id.wechat_login ->
            {
                // 防重复
                if (DoubleClick.doubleClick())return

                // 获取时间
                MStatNew.setClickWechatLoginTimestamp(MTime.elapsedRealtime)
                // 上报点击，此阶段是在登陆页面
                MStatNew.hitLoginEvent("ClickWechatLogin", "点击微信登陆")

                // In the clip and ShenHe flavors the WeChat button performs guest login instead.
                checkPrivacyAndLogin(FlavorUtils.isClipApp() || FlavorUtils.isShenHeApp())
            }
            R.id.guest_login ->
            {
                // 防重复
                if (DoubleClick.doubleClick((2 * 1000).toLong())) return
                // Guest taps use a 2000 ms repeat window, passed explicitly above.
                MStatNew.hitLoginEvent("ClickGuestLogin", "点击游客登陆")
                checkPrivacyAndLogin(true)
            }
            R.id.privacy ->
            {
                // 防重复
                if (DoubleClick.doubleClick()) return

                MLog.d(tag, "点击隐私政策: " + MUrlGet.userPrivacyUrl())
                BrowserActivity.start(this, MUrlGet.userPrivacyUrl())
            }
            R.id.agreement ->
            {
                // 防重复
                if (DoubleClick.doubleClick()) return

                MLog.d(tag, "点击用户协议: " + MUrlGet.userAgreementUrl())
                BrowserActivity.start(this, MUrlGet.userAgreementUrl())
            }
            R.id.textView2 ->
            {
                // Toggles the box: false becomes true, true becomes false, and nothing happens
                // while checkBox is null.
                checkBox?.isChecked = checkBox?.isChecked == false
            }
        }
    }

    private fun checkPrivacyAndLogin(guestLogin: Boolean)
    {
        // If the user has already agreed, login starts immediately. Otherwise the dialog asks for
        // agreement first.
        if (agreedPrivacy())
        {
            login(guestLogin)
        }
        else
        {
            // Only a true result ticks the box and continues the login, so a decline leaves the
            // box and the screen unchanged.
            LoginHintDialog(this)
                    .setListener(MCallBackResult<Boolean> { result ->
                        if (result)
                        {
                            checkBox?.isChecked = true
                            login(guestLogin)
                        }
                    })
                    .show()
        }
    }

    private fun agreedPrivacy(): Boolean
    {
        // A null checkBox counts as not agreed.
        return checkBox?.isChecked == true
    }

    private fun login(guestLogin: Boolean)
    {
        if (guestLogin)
        {
            // Guest login finishes at once through StepLogin with the guest flag and no WeChat
            // code.
            StepLogin.onLoginSuccess(WeakReference(this), true)
        }
        else
        {
            // 微信登陆
            val wxPlatform = WXPlatform.instance()
            // A null platform or a false return from wxLogin both lead to the failure branch,
            // where the install check decides which message is shown.
            if (wxPlatform != null && wxPlatform.wxLogin())
            {
                // 发起微信登陆
                MStatNew.hitLoginEvent("StartWechatLogin", "发起微信登陆")
            }
            else
            {
                // 微信发起登陆失败
                if (!WechatInstallCheck.check(this))
                {
                    // 未安装微信
                    MStatNew.hitLoginEvent("WechatNotInstalled", "尚未安装微信")
                    Toast.makeText(this, "您尚未安装微信，请先安装微信", Toast.LENGTH_SHORT).show()
                }
                else
                {
                    // 登陆失败
                    MStatNew.hitLoginEvent("StartWechatLoginFailed", "发起微信登陆失败")
                    Toast.makeText(this, "发起微信登陆失败", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    // 登陆-成功
    override fun onSuccess(code: String?)
    {
        super.onSuccess(code)
        // A null or blank code is treated as failure: the user sees a toast, the event is logged,
        // and StepLogin is not called.
        if (code.isNullOrBlank())
        {
            MLog.e("微信登陆-失败：token code empty")

            // 登陆失败
            MToast.show("登陆失败，请重新登陆")
            MStatNew.hitLoginEvent("WechatLoginFailedTokenEmpty", "微信登陆-失败", "token code empty")
            return
        }

        // 微信登陆-成功
        MStatNew.hitLoginEvent("WechatLoginSuccess", "微信登陆-成功", code)
        MStatOld.wxLoginSuccess()
        // The non-blank code is passed on to StepLogin with the guest flag false.
        StepLogin.onLoginSuccess(WeakReference(this), false, code)
    }

    // 登陆-失败
    override fun onFailed()
    {
        // Failure only reports and informs the user, who stays on this screen and can tap login
        // again.
        super.onFailed()
        MLog.e("微信登陆-失败")
        Toast.makeText(this, "微信登陆失败", Toast.LENGTH_SHORT).show()
        MStatNew.hitLoginEvent("WechatLoginFailed", "微信登陆-失败")
    }

    // 登陆-取消
    override fun onCancel()
    {
        // Cancel behaves like failure: it logs and shows a toast, and the screen stays open for a
        // retry.
        super.onCancel()
        MLog.e("微信登陆-取消")
        Toast.makeText(this, "微信登陆取消", Toast.LENGTH_SHORT).show()
        MStatNew.hitLoginEvent("WechatLoginCancel", "微信登陆-取消")
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // The infinite animation is stopped here along with the WXEntryActivity removal, so
        // neither outlives the activity.
        WXEntryActivity.remove(this)
        cleanAnim()
    }

    override fun setStatusBarFontDark(): Boolean = false
}
