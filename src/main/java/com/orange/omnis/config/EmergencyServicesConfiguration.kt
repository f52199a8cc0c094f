/*
 * Flags for the credits and bundles emergency services, both off by default.
 */
package com.orange.omnis.config

data class EmergencyServicesConfiguration(
    val creditsServiceAvailable: Boolean = false,

    val bundlesServiceAvailable: Boolean = false,
)
