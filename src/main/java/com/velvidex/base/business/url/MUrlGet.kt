package com.velvidex.base.business.url

import com.velvidex.a.privacy.PrivacyUrl
import com.velvidex.base.business.utlis.ChannelUtils

/**
 * The agreement and privacy addresses of this build's market channel, from PrivacyUrl's table.
 */
object MUrlGet {

    fun userPrivacyUrl(): String {
        PrivacyUrl.marketChannel = ChannelUtils.getMarketChannel()
        return PrivacyUrl.userPrivacyUrl()
    }

    fun userAgreementUrl(): String {
        PrivacyUrl.marketChannel = ChannelUtils.getMarketChannel()
        return PrivacyUrl.userAgreementUrl()
    }
}
