/*
 * Defines the authentication_logout tag, whose only detail is the network's enum name.
 */
package com.orange.omnis.library.analytics.auth

import com.orange.omnis.library.analytics.AnalyticsNetwork
import com.orange.omnis.library.analytics.AnalyticsTag

class AuthenticationLogout(network: AnalyticsNetwork) : AnalyticsTag(
    name = "authentication_logout",
    details = mapOf(
        "network" to network.name
    )
)
