package com.velvidex.base.debug

import android.app.Dialog

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.debug.page.tabs.info.JenkinsParamView

import java.lang.ref.WeakReference

/**
 * Debug panel: in debug builds shows the build parameters in a dialog on the top activity.
 */
class DebugPlugin private constructor() {

    companion object {
        @JvmStatic
        val instance: DebugPlugin by lazy { DebugPlugin() }
    }

    /**
     * Does nothing unless BaseApp.isDebug() and there is a live top activity.
     */
    fun showDebugPlugin() {
        if (!BaseApp.isDebug()) return
        val activity = BaseApp.getTopActivity() ?: return
        if (activity.isFinishing) return

        val page = JenkinsParamView(WeakReference(activity))
        page.initView()
        val root = page.mRootView ?: return
        val d = Dialog(activity)
        d.setContentView(root)
        d.setOnDismissListener { page.release() }
        d.show()
    }
}
