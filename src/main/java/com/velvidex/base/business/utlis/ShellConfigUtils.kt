package com.velvidex.base.business.utlis

import com.velvidex.config.ShellConfig

/**
 * Reads the shell config: a has-method tells whether the build sets a key, its partner the value.
 */
object ShellConfigUtils {

    private const val SPLASH_USE_GAME_BG = "splash_use_game_bg"
    private const val LOCK_USE_CHANNEL_BG = "lock_use_channel_bg"
    private const val CHECK_BOX_SELECTED = "check_box_selected"
    private const val FORCE_LOGIN_HINT = "force_login_hint"
    private const val SHOW_LOGIN_HINT = "show_login_hint"

    fun configSplashBg(): Boolean = ShellConfig.shellInfo().has(SPLASH_USE_GAME_BG)

    fun forceUseGameBg(): Boolean = ShellConfig.shellInfo().optBoolean(SPLASH_USE_GAME_BG)

    fun hasLockUseChannelBg(): Boolean = ShellConfig.shellInfo().optBoolean(LOCK_USE_CHANNEL_BG)

    fun checkBoxIsSelected(): Boolean = ShellConfig.shellInfo().has(CHECK_BOX_SELECTED)

    val checkBoxIsSelected: Boolean
        get() = ShellConfig.shellInfo().optBoolean(CHECK_BOX_SELECTED)

    fun hasForceShowOrHideLoginHint(): Boolean = ShellConfig.shellInfo().has(FORCE_LOGIN_HINT)

    fun forceShowOrHideLoginHint(): Boolean = ShellConfig.shellInfo().optBoolean(FORCE_LOGIN_HINT)

    fun isShowLoginHint(): Boolean = ShellConfig.shellInfo().has(SHOW_LOGIN_HINT)

    fun getShowLoginHint(): Boolean = ShellConfig.shellInfo().optBoolean(SHOW_LOGIN_HINT)
}
