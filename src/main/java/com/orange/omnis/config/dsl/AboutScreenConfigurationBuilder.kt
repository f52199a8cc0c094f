/*
 * Holds one flag, true by default, that build() copies unchanged into an AboutScreenConfiguration.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AboutScreenConfiguration

@ConfigurationDslMarker
class AboutScreenConfigurationBuilder {
    var useOrangeTrustBadge: Boolean = true

    internal fun build(): AboutScreenConfiguration {
        return AboutScreenConfiguration(
            useOrangeTrustBadge = useOrangeTrustBadge
        )
    }
}
