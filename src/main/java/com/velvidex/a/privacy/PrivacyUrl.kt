/*
 * Maps the current market channel string to a privacy-policy URL and a user-agreement URL. Both
 * lookups read the shared marketChannel field on every call.
 */
package com.velvidex.a.privacy

import com.velvidex.config.LibA

/**
 * 按市场渠道区分的隐私政策与用户协议地址配置
 *
 */
object PrivacyUrl {

    private const val XM_P = "https://privacy.example/xiaomi/privacy"
    private const val HONOR_P = "https://privacy.example/honor/privacy"
    private const val HW_P = ""

    private const val XM_U = "https://privacy.example/xiaomi/agreement"
    private const val HONOR_U = "https://privacy.example/honor/agreement"
    private const val HW_U = ""
    /**
     * Set once from LibA when the object initializes. Reassigning it changes what both lookups
     * return from then on.
     */
    var marketChannel: String? = LibA.marketChannel


    fun userPrivacyUrl(): String {

        // A null or empty channel skips the matching. Matching is exact and case-sensitive, and
        // any unlisted channel falls through to the final return.
        if (marketChannel != null && marketChannel!!.isNotEmpty()) {
            if (marketChannel == "huawei") {
                return HW_P
            } else if (marketChannel == "xiaomi") {
                return XM_P
            } else if (marketChannel == "honor") {
                return HONOR_P
            } else if (marketChannel == "vivo") {
                return ""
            }
        }


        return ""
    }


    fun userAgreementUrl(): String {

        // Matches channels the same way as userPrivacyUrl, but returns the agreement constants.
        if (marketChannel != null && marketChannel!!.isNotEmpty()) {
            if (marketChannel == "huawei") {
                return HW_U
            } else if (marketChannel == "xiaomi") {
                return XM_U
            } else if (marketChannel == "honor") {
                return HONOR_U
            } else if (marketChannel == "vivo") {
                return ""
            }
        }

        return ""
    }


}
