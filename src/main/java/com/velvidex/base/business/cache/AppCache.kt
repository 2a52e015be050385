package com.velvidex.base.business.cache

import com.velvidex.base.business.enter.before.CheckAbdMode
import com.velvidex.config.privacy.MarketMStore

/**
 * What the shell keeps of the server's answers: the group's config, the ad SDK type, the user and
 * the locks.
 */
object AppCache {

    /**
     * hotTime and splashAdTimeOut are in ms.
     */
    data class GroupData(
        var hotTime: Long = 30_000L,
        var isShowAd: Int = 1,
        var customerId: String = "",
        var splashAdTimeOut: Long = 5_000L
    )

    object Group {
        var data = GroupData()
    }

    object AdSdkControl {
        private const val KEY_SDK_INIT_TYPE = "key_sdk_init_type"

        fun getSdkInitType(): Int = MarketMStore.getInt(KEY_SDK_INIT_TYPE, 1)

        fun setSdkInitType(type: Int) = MarketMStore.putInt(KEY_SDK_INIT_TYPE, type)
    }

    object User {
        private const val KEY_USER_ID = "key_user_id"
        private const val KEY_TOKEN = "key_user_token"

        fun isLogin(): Boolean = MarketMStore.getString(KEY_TOKEN).isNotEmpty()

        fun save(userId: String, token: String) {
            MarketMStore.putString(KEY_USER_ID, userId)
            MarketMStore.putString(KEY_TOKEN, token)
        }
    }

    object Lock {
        private const val KEY_LOCK_ONE = "key_lock_one"
        private const val KEY_LOCK_TWO = "key_lock_two"

        /**
         * Lock one also holds while USB debugging is on.
         */
        fun getLockOne(): Boolean = MarketMStore.getBoolean(KEY_LOCK_ONE) || CheckAbdMode.adbEnabled

        fun getLockTwo(): Boolean = MarketMStore.getBoolean(KEY_LOCK_TWO)

        fun isLock(): Boolean = getLockOne() || getLockTwo()

        fun save(lockOne: Boolean, lockTwo: Boolean) {
            MarketMStore.putBoolean(KEY_LOCK_ONE, lockOne)
            MarketMStore.putBoolean(KEY_LOCK_TWO, lockTwo)
        }
    }
}
