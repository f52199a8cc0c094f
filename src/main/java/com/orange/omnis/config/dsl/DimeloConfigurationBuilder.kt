/*
 * Requires an API secret and a domain name. Both use Delegates.notNull, so if either is unset,
 * build() throws when it reads that value.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.DimeloConfiguration
import kotlin.properties.Delegates

@ConfigurationDslMarker
class DimeloConfigurationBuilder {
    var apiSecret: String by Delegates.notNull()
    var domainName: String by Delegates.notNull()

    internal fun build(): DimeloConfiguration {
        return DimeloConfiguration(
            apiSecret, domainName
        )
    }
}
