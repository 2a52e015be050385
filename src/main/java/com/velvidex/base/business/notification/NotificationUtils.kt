package com.velvidex.base.business.notification

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.library.tool.log.MLog

/**
 * Posts the app's notification, which opens the app when tapped.
 */
object NotificationUtils {

    private const val TAG = "NotificationUtils"
    private const val CHANNEL_ID = "app_notice"
    private const val NOTIFICATION_ID = 1001

    /**
     * Creates the channel (API 26+) and posts one notification titled with the app name.
     */
    @JvmStatic
    fun show(activity: Activity) {
        val appName = BaseApp.getAppInfo().appName()
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(channel)
        }
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        if (launch == null) {
            MLog.e(TAG, "no launch intent")
            return
        }
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }
        val pendingIntent = PendingIntent.getActivity(activity, 0, launch, flags)
        val notification = NotificationCompat.Builder(activity, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(appName)
            .setContentText("点击打开$appName")
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
