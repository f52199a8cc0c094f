/*
 * Builds a NotificationsConfiguration from a push notification count limit and an optional
 * permission configuration. The permission configuration can be set directly or through the
 * permissionConfiguration block.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.NotificationsConfiguration
import com.orange.omnis.config.NotificationsPermissionConfiguration

/**
 * Builder that lets you configure notifications.
 */
@ConfigurationDslMarker
public class NotificationsConfigurationBuilder {
    /**
     * Stays null when neither the property nor the block sets it, and is then passed on as null.
     */
    public var permissionConfiguration: NotificationsPermissionConfiguration? = null
    public var maximumPushNotificationCount: Int = 5

    internal fun build(): NotificationsConfiguration = NotificationsConfiguration(
        maximumPushNotificationCount = maximumPushNotificationCount,
        permissionConfiguration = permissionConfiguration,
    )

    /**
     * Define how push notification permission is asked to the user.
     */
    public fun permissionConfiguration(init: NotificationsPermissionConfigurationBuilder.() -> Unit) {
        // Writes the same property that direct assignment writes, so whichever runs last wins.
        permissionConfiguration = NotificationsPermissionConfigurationBuilder().apply(init).build()
    }
}
