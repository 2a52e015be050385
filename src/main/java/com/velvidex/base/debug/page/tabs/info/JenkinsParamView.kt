/*
 * Builds a debug page that lists build parameters as key/value rows. initView inflates a list
 * layout, gives it a vertical RecyclerView with an InfoAdapter, and fills the adapter from getData
 * before attaching it. getData parses a fixed parameter string into a JSONObject and turns each
 * key into one InfoData row, so the page stays empty when parsing fails.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog
import java.lang.ref.WeakReference
import kotlin.text.Charsets
import org.json.JSONObject

/**
 * Jenkins参数显示页面
 */
class JenkinsParamView(weakActivity: WeakReference<Activity>) :
    BaseView(weakActivity) {

    override fun initView() {
        // If the activity is already gone, nothing is inflated and mRootView stays unset.
        val context = weakActivity.get() ?: return
        mRootView = LayoutInflater.from(context).inflate(R.layout.debug_plugin_list, null) as ViewGroup
        val rcv = mRootView?.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rcv?.layoutManager = layoutManager
        val adapter = InfoAdapter(context)
        // The key column gets a minimum width of 110 dp, converted to pixels.
        adapter.setKeyMinWidth(MScreen.dp2px(110))
        adapter.updateData(getData())
        rcv?.adapter = adapter
    }

    override fun release() {

    }

    private fun getData(): ArrayList<InfoData> {
        // Read jenkins build config
        var jenkinsConfig: JSONObject = JSONObject()
        // Keys and values are unquoted, so the text relies on JSONObject's lenient parsing. If
        // parsing fails, jenkinsConfig stays empty.
        val jenkins = "{init_ks_sdk_when_lock:0,BUILD_USER:builder01,use_a_launch_theme:false,BRANCH:g5-jinyumantang,PACKAGE_TYPE:market,BUILD_TYPE:release,CHANNELS:-mi,version_code:2,version_name:0.0.2,STR_DESC:-,BUILD_NUMBER:2308,junkcode:false,market_channel_ui:default,lib_a_include_switch:1}"
        MLog.d("JenkinsParamView", "Jenkins打包参数: $jenkins")
        try {
            // Encoding as ISO-8859-1 and decoding as UTF-8 leaves pure ASCII text unchanged and
            // alters only characters outside ASCII.
            val jenkinsStr = jenkins.toByteArray(Charsets.ISO_8859_1)
            val decodedStr = String(jenkinsStr, Charsets.UTF_8)
            MLog.d("JenkinsParamView", "转码后Jenkins打包参数: $jenkins")
            jenkinsConfig = JSONObject(decodedStr)

        } catch (e: Exception) {
            MLog.e("JenkinsParamView", "Jenkins参数异常, ${e.message}")
        }
        val list = ArrayList<InfoData>()
        jenkinsConfig.apply {
            keys().forEach {
                // optString gives non-string values in text form, so 0 becomes "0" and false
                // becomes "false".
                val value = optString(it)
                list.add(InfoData(it, value, 1))
            }
        }
        return list
    }

}
