package com.velvidex.base.business.enter.before

import android.app.Activity
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings

/**
 * Watches USB debugging (Settings.Global.ADB_ENABLED) while an activity lives.
 */
object CheckAbdMode {

    var adbEnabled = false
        private set

    private val observers = HashMap<Activity, ContentObserver>()

    fun initCheckAdb(activity: Activity) {
        val resolver = activity.contentResolver
        val read = { adbEnabled = Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0) == 1 }
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) = read()
        }
        resolver.registerContentObserver(Settings.Global.getUriFor(Settings.Global.ADB_ENABLED), false, observer)
        observers[activity] = observer
        read()
    }

    fun releaseCheckAdb(activity: Activity) {
        observers.remove(activity)?.let { activity.contentResolver.unregisterContentObserver(it) }
    }
}
