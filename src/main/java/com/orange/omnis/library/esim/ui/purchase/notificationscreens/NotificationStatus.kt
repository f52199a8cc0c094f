/*
 * Maps a notification status string to a variant with its drawable icon.
 */
package com.orange.omnis.library.esim.ui.purchase.notificationscreens

import androidx.annotation.DrawableRes
import com.orange.omnis.library.esim.ui.R

enum class NotificationStatus(val status: String,@DrawableRes val icon:Int) {
    Success("success",R.drawable.ic_esim_notification_success),
    Error("failure",R.drawable.ic_esim_notification_error),
    Warning("warning",R.drawable.ic_esim_notification_warning);

    companion object {
        private val map = entries.associateBy(NotificationStatus::status)
        /**
         * Exact, case-sensitive match on status: "failure" gives Error; null or unknown text gives
         * Warning.
         */
        fun fromString(status: String?): NotificationStatus = map[status] ?: Warning
    }
}
