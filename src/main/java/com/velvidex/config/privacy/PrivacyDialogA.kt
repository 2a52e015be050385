/*
 * Shows the privacy consent dialog and reports the user's choice through the listener set with
 * setListener. onCreate lays out a full-width, non-cancelable dialog, puts the app name into the
 * body text and wires three buttons. Agree calls the listener with true, close calls it with
 * false, and disagree finishes the activity without calling it. initContentClick turns the two
 * bracketed titles in the hint text into links that open WebViewActivity with a title and URL from
 * PrivacyUrl. The listener is read only at click time, so it must be set before a button is
 * pressed.
 */
package com.velvidex.config.privacy

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.velvidex.a.R
import com.velvidex.a.activity.WebViewActivity
import com.velvidex.a.privacy.PrivacyUrl

/**
 * 隐私协议弹窗
 */
class PrivacyDialogA(private var activity: Activity) : Dialog(activity) {

    private val tag = "PrivacyDialog"
    private var listener: ((agree: Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_privacy_dialog_a)
        // Back presses and outside taps do not dismiss the dialog, so only the three buttons close
        // it.
        setCancelable(false)
        window?.apply {
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
            setGravity(Gravity.CENTER)
            // A transparent window background leaves only the layout's own drawing visible.
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        val tv_agree = findViewById<TextView>(R.id.tv_agree)
        val tv_disagree = findViewById<Button>(R.id.tv_disagree)

        tv_agree.setOnClickListener {
            dismiss()
            listener?.invoke(true)
        }
        findViewById<Button>(R.id.privacy_close).setOnClickListener {
            dismiss()
            // Closing is no agreement: nothing is stored and the caller finishes.
            listener?.invoke(false)
        }

        tv_disagree.setOnClickListener {
            dismiss()
            activity.finish()
        }

        // The privacy_content string gets the installed app label as its format argument.
        findViewById<TextView>(R.id.tv_privacy_content).text = context.getString(
            R.string.privacy_content,
            context.packageManager.getApplicationLabel(
                context.packageManager.getApplicationInfo(context.packageName, 0)
            ).toString()
        )
        // 内容部分
        val tv_hint = findViewById<TextView>(R.id.tv_privacy_hint)
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tv_hint.movementMethod = LinkMovementMethod.getInstance()
        val privacyHint = context.getString(R.string.privacy_hint)
        tv_hint.text = initContentClick(privacyHint)
    }

    fun setListener(listener: (agree: Boolean) -> Unit): PrivacyDialogA {
        this.listener = listener
        return this
    }

    /**
     * 内容部分点击事件
     */
    private fun initContentClick(content: String): SpannableString {
        // The hint text must contain both titles, because indexOf returns -1 otherwise and setSpan
        // rejects a negative start. For "请阅读《用户协议》", start is 3 and the span ends at 3 + 6 = 9.
        var start = content.indexOf("《用户协议》")
        val ssContent = SpannableString(content)
        // Both links share one Intent, and each click overwrites title and url before starting the
        // activity.
        val intent = Intent(context, WebViewActivity::class.java)
        ssContent.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", PrivacyUrl.userAgreementUrl())
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#EE1212")
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }, start, start + "《用户协议》".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        start = content.indexOf("《隐私政策》")
        ssContent.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                intent.putExtra("title", "隐私协议")
                intent.putExtra("url", PrivacyUrl.userPrivacyUrl())
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#EE1212")
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }, start, start + "《隐私政策》".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ssContent
    }
}
