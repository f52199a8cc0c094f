/*
 * Builds a WassupTranslatorConfiguration from a country, an optional service and an endpoint base
 * that defaults to "TB2".
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.WassupTranslatorConfiguration
import kotlin.properties.Delegates

@ConfigurationDslMarker
class WassupTranslatorConfigurationBuilder {
    /**
     * This has no default, so build throws IllegalStateException if it is read before being set.
     */
    var country: String by Delegates.notNull()
    var service: String? = null
    var customEndpointBase: String = "TB2"

    internal fun build() = WassupTranslatorConfiguration(
        country,
        service,
        customEndpointBase
    )
}
