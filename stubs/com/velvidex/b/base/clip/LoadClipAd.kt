// Stand-in for the clip app's ad data loader: no ad network here.
package com.velvidex.b.base.clip

import android.util.Log

/**
 * Clip app ad data; initData() only records that it was asked for.
 */
class LoadClipAd private constructor() {

    companion object {
        private val sInstance: LoadClipAd by lazy { LoadClipAd() }

        @JvmStatic
        fun instance(): LoadClipAd = sInstance
    }

    var isInitData = false
        private set

    fun initData() {
        isInitData = true
        Log.d("LoadClipAd", "initData (stand-in, no ad data)")
    }
}
