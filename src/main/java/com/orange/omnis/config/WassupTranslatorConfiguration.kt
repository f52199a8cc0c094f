package com.orange.omnis.config

/**
 * Configuration of Wassup metadata.
 *
 * @property country country of your partner.
 * @property service API service.
 * @property customEndpointBase End Point to reach your own implementation of a Wassup server.
 */
data class WassupTranslatorConfiguration(
    val country: String,
    val service: String? = null,
    val customEndpointBase: String
)
