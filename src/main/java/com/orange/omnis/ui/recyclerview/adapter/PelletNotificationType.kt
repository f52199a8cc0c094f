package com.orange.omnis.ui.recyclerview.adapter

/**
 * Contains all types of notifications.
 */
enum class PelletNotificationType {
    /**
     * Null on MessagingItem means the item has no notification.
     */
    CHAT_SUPPORT,
    IM,
    PUSH_NOTIFICATION
}
