/*
 * Builds a FlamingoConfiguration from optional custom endpoints, each null unless set, and a
 * plan-request flag that defaults to true.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.FlamingoConfiguration

@ConfigurationDslMarker
class FlamingoConfigurationBuilder {

    var eligibleOffersCustomEndpoint: String? = null
    var invoicesCustomEndpoint: String? = null
    var lineInformationCustomEndpoint: String? = null
    var optionsCustomEndpoint: String? = null
    var preferredNumbersCustomEndpoint: String? = null
    var resourcesCustomEndpoint: String? = null
    var topupTransferCustomEndpoint: String? = null
    var versioningCustomEndpoint: String? = null
    var allPlansAreRequestedAtOnce = true

    /**
     * The positional order differs from the declarations above: invoices, resources, versioning,
     * eligible offers, options, line information, preferred numbers, top-up transfer, then the
     * flag. Since every endpoint is String?, a misordered pair would still compile.
     */
    internal fun build(): FlamingoConfiguration {
        return FlamingoConfiguration(
            this.invoicesCustomEndpoint,
            this.resourcesCustomEndpoint,
            this.versioningCustomEndpoint,
            this.eligibleOffersCustomEndpoint,
            this.optionsCustomEndpoint,
            this.lineInformationCustomEndpoint,
            this.preferredNumbersCustomEndpoint,
            this.topupTransferCustomEndpoint,
            this.allPlansAreRequestedAtOnce
        )
    }
}
