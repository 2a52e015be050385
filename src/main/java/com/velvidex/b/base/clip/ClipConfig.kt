package com.velvidex.b.base.clip

import com.velvidex.config.ShellConfig

/**
 * Clip-app settings read from the shell config.
 */
object ClipConfig {

    /**
     * "clip_show_app_name" from the shell config; true when absent.
     */
    @JvmStatic
    fun isShowAppName(): Boolean {
        return ShellConfig.shellInfo().optBoolean("clip_show_app_name", true)
    }
}
