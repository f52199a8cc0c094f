/*
 * Posts a NotificationData on a channel and creates that channel first if it does not exist yet.
 * When no channel is given, the id and title come from the default string resources.
 */
package com.orange.omnis.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

fun NotificationManager.channelExist(channelId: String) = getNotificationChannel(channelId) != null

/**
 * The channel gets high importance, shows a badge, and is fully visible on the lock screen.
 */
fun NotificationManager.createChannel(channelId: String, channelTitle: String) {
    createNotificationChannel(
        NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_HIGH).apply {
            setShowBadge(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
    )
}

fun NotificationManager.showNotification(
    context: Context,
    notificationData: NotificationData,
    channelId: String? = null,
    channelTitle: String? = null
) {
    // channelTitle is used only if the channel has to be created. An existing channel keeps its
    // title.
    val id = channelId ?: context.getString(R.string.default_notification_channel_id)
    val title = channelTitle ?: context.getString(R.string.default_notification_channel_title)
    // Creates the Notification Channel if necessary
    if (!channelExist(id)) {
        createChannel(id, title)
    }
    // Posting again with the same id replaces the notification already shown.
    notify(notificationData.id, notificationData.createNotification(context, id))
}
