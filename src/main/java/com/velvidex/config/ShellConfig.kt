/*
 * Parses a fixed JSON string into a new object on each call.
 */
package com.velvidex.config

import org.json.JSONObject

/**
 * This build's shell config.
 */
object ShellConfig {

    private const val SHELL_INFO = "{showGuestBtn:true}"

    fun shellInfo(): JSONObject = JSONObject(SHELL_INFO)
}
