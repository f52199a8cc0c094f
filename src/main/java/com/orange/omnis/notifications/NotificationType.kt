/*
 * Lists the kinds of notification a handler can own. It also maps the matching pellet types onto
 * these kinds.
 */
package com.orange.omnis.notifications

import com.orange.omnis.ui.recyclerview.adapter.PelletNotificationType
import com.squareup.moshi.JsonClass

/**
 * With no generated adapter, Moshi serialises constants by name, so renaming one changes the JSON.
 */
@JsonClass(generateAdapter = false)
enum class NotificationType {
    CHAT_SUPPORT,
    IM,
    PUSH_NOTIFICATION;

    companion object {

        /**
         * Matches by constant; a null input or any other pellet type gives null.
         */
        fun fromPelletNotificationType(pelletNotificationType: PelletNotificationType?): NotificationType? =
            when (pelletNotificationType) {
                PelletNotificationType.CHAT_SUPPORT -> CHAT_SUPPORT
                PelletNotificationType.IM -> IM
                PelletNotificationType.PUSH_NOTIFICATION -> PUSH_NOTIFICATION
                else -> null
            }
    }

}
