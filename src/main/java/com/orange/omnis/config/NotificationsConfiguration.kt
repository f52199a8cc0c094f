package com.orange.omnis.config

/**
 * Notifications configuration
 */
data class NotificationsConfiguration(

    val maximumPushNotificationCount: Int = 5,

    val permissionConfiguration: NotificationsPermissionConfiguration? = null
)
