/*
 * Forwards debug and error messages to android.util.Log, using the tag "MLog" when the caller
 * passes none.
 */
package com.velvidex.base.library.tool.log

import android.util.Log

/**
 * Thin wrapper over android.util.Log, with a default tag.
 */
object MLog {

    private const val TAG = "MLog"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
