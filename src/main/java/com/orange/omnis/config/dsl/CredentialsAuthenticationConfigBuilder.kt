/*
 * DSL builder for the credentials authentication config; callers set priority (default 3) and the
 * single-way flag, then build copies both.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.CredentialsAuthenticationConfig

@ConfigurationDslMarker
class CredentialsAuthenticationConfigBuilder {
    var priority: Int = 3
    var canBeForcedAsSingleWayAuth: Boolean = false

    internal fun build(): CredentialsAuthenticationConfig =
            CredentialsAuthenticationConfig(priority, canBeForcedAsSingleWayAuth)
}
