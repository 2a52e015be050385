/*
 * Shows an about screen with a back button, the app version, a company name, and two links that
 * open the user agreement and privacy pages in BrowserActivity. The layout and toolbar come from
 * the BaseActivity overrides, and initView wires all views once from onCreate.
 */
package com.velvidex.b.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.velvidex.base.business.base.BaseActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.browser.BrowserActivity
import com.velvidex.base.business.url.MUrlGet
import com.velvidex.base.library.tool.DoubleClick

class AboutActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun setImmersionToolbar(): Toolbar {
        return findViewById(R.id.immersion_toolbar)
    }

    private fun initView() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.about_app_version).text = "版本号：" + BaseApp.appInfo.appVersion()
        findViewById<TextView>(R.id.about_company).text = BaseApp.appInfo.companyName()
        // The company text is first set from companyName and then replaced when the shell config
        // has an about_company_name entry, so the config value wins.
        if (BaseApp.appInfo.appShellConfig.has("about_company_name")) {
            findViewById<TextView>(R.id.about_company).text = BaseApp.appInfo.appShellConfig.optString("about_company_name")
        }

        findViewById<TextView>(R.id.agreement).setOnClickListener {
            // The browser opens only when DoubleClick.doubleClick() returns false, and both links
            // use the same guard.
            if (!DoubleClick.doubleClick())
                BrowserActivity.start(this, MUrlGet.userAgreementUrl())
        }
        findViewById<TextView>(R.id.privacy_about).setOnClickListener {
            if (!DoubleClick.doubleClick())
                BrowserActivity.start(this, MUrlGet.userPrivacyUrl())
        }

    }

}
