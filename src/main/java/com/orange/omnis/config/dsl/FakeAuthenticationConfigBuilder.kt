/*
 * Collects the settings of a FakeAuthenticationConfig inside the configuration DSL and turns them
 * into that object through build. Build is internal, so only code in this module can call it.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.FakeAuthenticationConfig

@ConfigurationDslMarker
class FakeAuthenticationConfigBuilder {

    var canBeForcedAsSingleWayAuth = false

    var edenEndpoint: String? = null
    var flamingoInvoicesEndpoint: String? = null
    var flamingoVersioningEndpoint: String? = null
    var flamingoEligibleOffersEndpoint: String? = null
    var flamingoOptionsEndpoint: String? = null
    var flamingoLineInformationEndpoint: String? = null

    var priority = 1
    var countryCode = ""
    var baseUrl = ""

    /**
     * Arguments are passed by position: priority, then the single-way flag, country code and base
     * URL, then the six endpoints. All endpoints are String?, so swapping two of them would still
     * compile.
     */
    internal fun build(): FakeAuthenticationConfig {
        return FakeAuthenticationConfig(
            this.priority,
            this.canBeForcedAsSingleWayAuth,
            this.countryCode,
            this.baseUrl,
            this.edenEndpoint,
            this.flamingoInvoicesEndpoint,
            this.flamingoVersioningEndpoint,
            this.flamingoEligibleOffersEndpoint,
            this.flamingoOptionsEndpoint,
            this.flamingoLineInformationEndpoint
        )
    }
}
