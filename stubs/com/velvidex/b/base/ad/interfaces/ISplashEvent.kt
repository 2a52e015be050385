// Stand-in for the ad SDK's splash event listener.
package com.velvidex.b.base.ad.interfaces

/**
 * Splash ad events.
 */
interface ISplashEvent {
    fun click()

    fun dismiss()
}
