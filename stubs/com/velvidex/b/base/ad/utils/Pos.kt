// Stand-in for the ad SDK's ad positions.
package com.velvidex.b.base.ad.utils

/**
 * Ad positions.
 */
enum class Pos {
    SPLASH
}
