/*
 * Builds a ShopConfiguration from one required URL; websiteUrl uses Delegates.notNull, so build()
 * throws IllegalStateException unless the lambda assigns it.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.ShopConfiguration
import kotlin.properties.Delegates.notNull

@ConfigurationDslMarker
@Deprecated("")
class ShopConfigurationBuilder internal constructor() {

    var websiteUrl: String by notNull()

    internal fun build(): ShopConfiguration {
        return ShopConfiguration(
            websiteUrl = websiteUrl
        )
    }
}
