/*
 * Wraps MMKV's default instance in typed put and get calls keyed by string. Each getter returns
 * its default when the key is absent, and each put passes expire straight to MMKV's encode.
 */
package com.velvidex.config.privacy

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * 基于 MMKV 组件，封装KV存储工具类
 *
 */
object MarketMStore {

    /**
     * Created on first access to the object, so MMKV must be initialized before any call here.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun putInt(key: String, value: Int, expire: Int = 0) {
        mmkv.encode(key, value, expire)
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    fun putLong(key: String, value: Long, expire: Int = 0) {
        mmkv.encode(key, value, expire)
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    fun putString(key: String, value: String, expire: Int = 0){
        mmkv.encode(key, value, expire)
    }

    fun getString(key: String, defaultValue: String = ""): String{
        // A null from MMKV becomes "" rather than defaultValue.
        return mmkv.decodeString(key, defaultValue) ?: ""
    }

    fun putBoolean(key: String, value: Boolean, expire: Int = 0) {
        mmkv.encode(key, value, expire)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    fun <T : Parcelable> putParcelable(key: String, value: T, expire: Int = 0) {
        val mmkv: MMKV = MMKV.defaultMMKV()
        mmkv.encode(key, value, expire)
    }

    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        val mmkv: MMKV = MMKV.defaultMMKV()
        // Returns null when the key holds no value.
        return mmkv.decodeParcelable(key, clazz)
    }

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    fun clearAll() {
        // Clears every key in the default instance, including the APP_FIRST_OPEN flag that LibA
        // reads.
        mmkv.clearAll()
    }
}
