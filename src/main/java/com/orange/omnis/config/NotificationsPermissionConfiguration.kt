package com.orange.omnis.config

/**
 * Notifications permission configuration
 */
data class NotificationsPermissionConfiguration(
    val daysIntervalBetweenPermissionPrompts: Int? = null,
    val permissionStartupDelayMillis: Long? = null
)
