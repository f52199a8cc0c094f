// Stand-in for a Batch message: shown as a local notification whose tap opens the payload's deep link as Batch does (a
// view intent of the link, in the app's package, with the push extras), or the app itself when the push has no link.
package com.batch.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class BatchMessage internal constructor(private val extras: Bundle) {

    /**
     * This stub posts a system notification, whereas Batch shows a BatchMessage as an in-app
     * message.
     */
    internal fun display(context: Context, color: Int) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val deeplink = runCatching { BatchPushPayload.payloadFromReceiverIntent(Intent().putExtras(extras)).deeplink }.getOrNull()
        val launch = (deeplink?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(context.packageName) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName))?.putExtras(extras)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(extras.getString("title"))
            .setContentText(extras.getString("msg"))
            .setColor(color)
            .setAutoCancel(true)
            .setContentIntent(launch?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT) })
            .build()
        try {
            manager.notify(extras.getString("com.batch")?.hashCode() ?: 0, notification)
        } catch (e: SecurityException) {
            // Notification permission was withdrawn: nothing is shown.
        }
    }

    private companion object {
        const val CHANNEL = "batch"
    }
}
