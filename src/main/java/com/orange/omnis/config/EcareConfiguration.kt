/*
 * Holds an optional maximum tariff name length, which may be null.
 */
package com.orange.omnis.config

class EcareConfiguration(
    val maxAllowedTariffNameLength: Int?,
)
