package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context

/**
 * Item in a list of [MessagingEntry].
 * @param nameRes the resource id of the name string of the item.
 * @param iconRes the resource id of the icon of the item.
 * @param pelletNotificationType [PelletNotificationType] which represents the type of the notification of the item, or null if the item doesn't have a notification.
 */
abstract class MessagingItem(
    val nameRes: Int,
    val iconRes: Int,
    val pelletNotificationType: PelletNotificationType? = null
) {
    /**
     * True if the notification pellet of the item is visible.
     */
    var isPelletVisible = false

    /**
     * Handle the click of the item in a [MessagingEntry].
     * @param context required by the implementation of this function.
     */
    abstract fun onClick(context: Context)

    /**
     * If false, the item won't be displayed in [MessagingEntry].
     * @param context available to implementations of [isVisible].
     */
    open fun isVisible(context: Context): Boolean {
        // Visible by default; override to hide the item.
        return true
    }
}
