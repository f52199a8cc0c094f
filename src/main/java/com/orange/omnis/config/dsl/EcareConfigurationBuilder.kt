/*
 * Wraps an optional maximum tariff name length, null by default, into an EcareConfiguration.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.EcareConfiguration

@ConfigurationDslMarker
class EcareConfigurationBuilder {
    var maxAllowedTariffNameLength: Int? = null

    internal fun build(): EcareConfiguration {
        return EcareConfiguration(maxAllowedTariffNameLength = maxAllowedTariffNameLength)
    }
}
