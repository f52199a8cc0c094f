package com.orange.omnis.config.dsl

import com.orange.omnis.config.MobileConnectAuthenticationConfig

/**
 * Builder that lets you configure the priority and other settings of MobileConnect authentication.
 */
@ConfigurationDslMarker
public class MobileConnectAuthenticationConfigBuilder {
    /**
     * Only the value is carried over here; its ordering against other ways is not decided in this
     * builder.
     */
    public var priority: Int = 2
    public var canBeForcedAsSingleWayAuth: Boolean = false
    /**
     * An empty string is passed through unchanged when no url is set.
     */
    public var url: String = ""

    internal fun build(): MobileConnectAuthenticationConfig = MobileConnectAuthenticationConfig(
        priority = priority,
        canBeForcedAsSingleWayAuth = canBeForcedAsSingleWayAuth,
        url = url,
    )
}
