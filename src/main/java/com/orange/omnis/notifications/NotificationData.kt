/*
 * Carries the content of one notification and turns it into a platform Notification for a given
 * channel. Title, text, image and tap intent are each optional. The image can be passed as a
 * bitmap or, through the secondary constructor, loaded from a URI.
 */
package com.orange.omnis.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.orange.omnis.ui.extension.toBitmapOrNull

data class NotificationData(
    val id: Int,
    val contentTitle: String?,
    val contentText: String?,
    val contentImage: Bitmap?,
    val intent: Intent?
) {

    /**
     * Converts the URI to a bitmap once, when the object is built. A null URI gives no image.
     */
    constructor(
        id: Int,
        contentTitle: String?,
        contentText: String?,
        contentImageUrl: Uri?,
        intent: Intent?
    ) : this(id, contentTitle, contentText, contentImageUrl?.toBitmapOrNull(), intent)

    /**
     * The notification id is the content intent's request code; reposting with the same id
     * replaces the earlier notification.
     */
    fun createNotification(context: Context, channelId: String): Notification = NotificationCompat
        .Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_notification)
        .setColor(ContextCompat.getColor(context, R.color.notification_icon_color))
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setAutoCancel(true)
        .setDefaults(Notification.DEFAULT_ALL)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setOnlyAlertOnce(true)
        .apply {
            contentImage?.let {
                setLargeIcon(it)
                // Passing null to bigLargeIcon hides the large icon while the notification is
                // expanded, so the picture is not shown twice. The cast picks the Bitmap overload
                // of bigLargeIcon.
                setStyle(NotificationCompat.BigPictureStyle().bigPicture(it).bigLargeIcon(null as Bitmap?))
            }
            intent?.let {
                // FLAG_UPDATE_CURRENT makes a reposted id carry the new intent's extras instead of
                // the old ones. FLAG_IMMUTABLE stops other apps from changing the intent.
                setContentIntent(PendingIntent.getActivity(context, id, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            }
        }
        .build()
}
