package com.velvidex.b.base.js.call

import com.velvidex.base.library.tool.log.MLog

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONObject

/**
 * Calls into the game's JavaScript through the engine bridge.
 */
object NativeCallJs {

    object G1710 {

        /**
         * Evaluates cc.NativeCallJs.callJsFunction("name", "param"), both quoted as JS string
         * literals.
         */
        @JvmStatic
        fun callJsFunction(name: String, param: String) {
            val script = "cc.NativeCallJs.callJsFunction(${JSONObject.quote(name)}, ${JSONObject.quote(param)})"
            MLog.d("NativeCallJs", script)
            Cocos2dxJavascriptJavaBridge.evalString(script)
        }
    }
}
