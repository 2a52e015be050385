package com.velvidex.base.library.tool

import android.provider.Settings

import com.velvidex.base.business.base.BaseApp
import com.velvidex.config.privacy.MarketMStore

/**
 * Device identifiers.
 */
object MDevice {

    /**
     * There is no OAID service in this build, so this is the stored "key_oaid" value, or "".
     */
    @JvmStatic
    fun getOaid(): String {
        return MarketMStore.getString("key_oaid", "")
    }

    /**
     * Settings.Secure.ANDROID_ID, or "" when it is not set.
     */
    @JvmStatic
    fun getAndroidId(): String {
        return Settings.Secure.getString(BaseApp.getInstance().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
