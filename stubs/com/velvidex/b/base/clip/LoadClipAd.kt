// Stand-in for the clip app's ad data loader: no ad network here.
package com.velvidex.b.base.clip

import android.util.Log

/**
 * Clip app ad data; initData() only logs that it was asked for.
 */
class LoadClipAd private constructor() {

    companion object {
        private val sInstance: LoadClipAd by lazy { LoadClipAd() }

        @JvmStatic
        fun instance(): LoadClipAd = sInstance
    }

    fun initData() {
        Log.d("LoadClipAd", "initData (stand-in, no ad data)")
    }
}
