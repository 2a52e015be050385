// Stand-in for the ad SDK wrapper: no ad network here.
package com.velvidex.b.base.ad

import android.util.Log

/**
 * Picks an ad agent and records whether its SDK was initialised; no SDK is loaded.
 */
object MixAdManager {

    private const val TAG = "MixAdManager"

    private var sdkInitialised = false

    fun setAgent(agent: Int): Agent = Agent(agent)

    fun setAdActionBlackList(list: List<String>) {
        Log.d(TAG, "ad action black list: $list")
    }

    /**
     * True once an agent's initAdSdk() ran.
     */
    fun adSdkIsValid_2(): Boolean = sdkInitialised

    class Agent(val agent: Int) {
        fun initAdSdk() {
            Log.d(TAG, "initAdSdk, agent $agent (stand-in, no SDK)")
            sdkInitialised = true
        }
    }
}
