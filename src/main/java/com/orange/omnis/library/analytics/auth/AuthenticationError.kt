/*
 * Defines the authentication_error tag, recording the network and authentication type by their
 * enum names alongside the error code supplied by the caller.
 */
package com.orange.omnis.library.analytics.auth

import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.analytics.AnalyticsNetwork
import com.orange.omnis.library.analytics.AnalyticsTag

class AuthenticationError(
    network: AnalyticsNetwork,
    authenticationType: AnalyticsAuthenticationType,
    errorCode: String
) : AnalyticsTag(
    name = "authentication_error",
    details = mapOf(
        "network" to network.name,
        "authentication_type" to authenticationType.name,
        "error_code" to errorCode
    )
)
