/*
 * Defines the authentication_start tag, recording the network and the authentication type under
 * their enum names, with the same keys as the success tag.
 */
package com.orange.omnis.library.analytics.auth

import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.analytics.AnalyticsNetwork
import com.orange.omnis.library.analytics.AnalyticsTag

class AuthenticationStart(
    network: AnalyticsNetwork,
    authenticationType: AnalyticsAuthenticationType
) : AnalyticsTag(
    name = "authentication_start",
    details = mapOf(
        "network" to network.name,
        "authentication_type" to authenticationType.name
    )
)
