/*
 * Passes browser authentication settings positionally, in declared order, to
 * BrowserAuthenticationConfig.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.BrowserAuthenticationConfig

@ConfigurationDslMarker
class BrowserAuthenticationConfigBuilder {
    var priority: Int = 2
    var canBeForcedAsSingleWayAuth: Boolean = false
    /**
     * The default is an empty string, not null, when no login URL is set.
     */
    var loginUrl: String = ""
    var logoutUrl: String? = null
    var timestampParameterName: String? = null

    internal fun build(): BrowserAuthenticationConfig =
            BrowserAuthenticationConfig(priority, canBeForcedAsSingleWayAuth, loginUrl, logoutUrl,
                    timestampParameterName)
}
