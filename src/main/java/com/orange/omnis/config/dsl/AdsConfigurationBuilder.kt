/*
 * Two string settings, both empty by default, are copied unchanged into an AdsConfiguration by
 * build().
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AdsConfiguration

@ConfigurationDslMarker
class AdsConfigurationBuilder {
    var adsDatabaseUrl: String = ""
    var adsPath: String = ""

    internal fun build(): AdsConfiguration {
        return AdsConfiguration(
            adsDatabaseUrl = adsDatabaseUrl,
            adsPath = adsPath,
        )
    }
}
