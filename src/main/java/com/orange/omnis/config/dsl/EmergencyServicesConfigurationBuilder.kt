/*
 * Holds two availability flags for emergency bundles and credits services. Both are false by
 * default, and build() hands them to EmergencyServicesConfiguration.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.EmergencyServicesConfiguration

@ConfigurationDslMarker
class EmergencyServicesConfigurationBuilder {
    var bundlesServiceAvailable = false
    var creditsServiceAvailable = false

    internal fun build(): EmergencyServicesConfiguration {
        return EmergencyServicesConfiguration(
            creditsServiceAvailable = creditsServiceAvailable,
            bundlesServiceAvailable = bundlesServiceAvailable
        )
    }
}
