/*
 * Plays an install animation, then after 1.5 seconds swaps it for a completed state with an image
 * that scales in and two buttons. The left button only closes the screen. The right one closes it,
 * tells the JavaScript side to run restLoadCocos and opens the login screen. Whether the app name
 * is shown depends on ClipConfig.
 */
package com.velvidex.b.base.clip

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group

import com.airbnb.lottie.LottieAnimationView
import com.velvidex.b.base.R
import com.velvidex.b.base.js.call.NativeCallJs
import com.velvidex.base.business.base.BaseActivity
import com.velvidex.base.business.base.BaseApp

class ClipInstallActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Activity) {
            context.startActivity(Intent(context, ClipInstallActivity::class.java))
        }
    }

    private var lottieView: LottieAnimationView? = null
    private var ivRight: ImageView? = null
    private var group: Group? = null
    private var tvStatus: TextView? = null
    private var tvLeft: TextView? = null
    private var tvRight: TextView? = null
    private var tvName: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_clip_install
    }

    override fun setImmersionToolbar(): Toolbar? {
        return findViewById(R.id.immersion_toolbar)
    }

    private fun initView() {
        lottieView = findViewById(R.id.lottie_view)
        ivRight = findViewById(R.id.iv_right)
        group = findViewById(R.id.group)
        tvStatus = findViewById(R.id.tv_status)
        tvLeft = findViewById(R.id.tv_left)
        tvRight = findViewById(R.id.tv_right)
        tvName = findViewById(R.id.tv_app_name)
        lottieView?.playAnimation()
        // Handler() binds to the looper of the calling thread, here the main thread from onCreate,
        // so the view changes run on the UI thread. INVISIBLE keeps the animation's space in the
        // layout while the result views appear.
        Handler().postDelayed({
            lottieView?.cancelAnimation()
            lottieView?.visibility = View.INVISIBLE
            ivRight?.visibility = View.VISIBLE
            group?.visibility = View.VISIBLE
            showRight(ivRight)
            tvStatus?.text = "安装完成"
        }, 1500)
        tvLeft?.setOnClickListener {
            finish()
        }
        tvRight?.setOnClickListener {
            // finish is requested first, but the activity stays alive until this listener returns,
            // so it can still serve as the context for opening the login screen.
            finish()
            NativeCallJs.G1710.callJsFunction("restLoadCocos", "")
            BaseApp.appFunc.openLoginActivity(this)
        }
        if (ClipConfig.isShowAppName()) {
            tvName?.visibility = View.VISIBLE
        } else {
            // GONE, unlike INVISIBLE, also removes the name's space from the layout.
            tvName?.visibility = View.GONE
        }
    }

    /**
     * Scales the view from 0 to 1 on both axes over 500 ms at a steady rate and returns the
     * running animator, or null when there is no view.
     */
    private fun showRight(view: View?): Animator? {
        if (view != null) {
            val obj: Animator = ObjectAnimator
                    .ofPropertyValuesHolder(view,
                            PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                            PropertyValuesHolder.ofFloat("scaleY", 0f, 1f))
            obj.duration = 500
            obj.interpolator = LinearInterpolator()
            obj.start()
            return obj
        }

        return null
    }
}
