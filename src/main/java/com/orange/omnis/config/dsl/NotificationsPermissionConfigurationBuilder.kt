package com.orange.omnis.config.dsl

import com.orange.omnis.config.NotificationsPermissionConfiguration

/**
 * Builder that lets you configure how push notification permission prompt is displayed on Android.
 */
@ConfigurationDslMarker
public class NotificationsPermissionConfigurationBuilder {
    /**
     * Null is forwarded unchanged, so whatever default applies comes from the consumer, not this
     * builder.
     */
    public var daysIntervalBetweenPermissionPrompts: Int? = null
    /**
     * In milliseconds; null means no value is supplied here.
     */
    public var permissionStartupDelayMillis: Long? = null

    internal fun build(): NotificationsPermissionConfiguration = NotificationsPermissionConfiguration(
        daysIntervalBetweenPermissionPrompts = daysIntervalBetweenPermissionPrompts,
        permissionStartupDelayMillis = permissionStartupDelayMillis,
    )
}
