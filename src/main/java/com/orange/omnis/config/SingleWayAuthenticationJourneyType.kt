/*
 * An authentication journey type built from exactly one authentication way config.
 */
package com.orange.omnis.config

data class SingleWayAuthenticationJourneyType(
    val authenticationWayConfig: AuthenticationWayConfig
) : AuthenticationJourneyType()
