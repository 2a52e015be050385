package com.velvidex.base.business.browser

import android.content.Context
import android.content.Intent
import com.velvidex.a.activity.WebViewActivity

/**
 * The shell's web screen: the A side's WebViewActivity.
 */
class BrowserActivity : WebViewActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, BrowserActivity::class.java).putExtra("url", url))
        }
    }
}
