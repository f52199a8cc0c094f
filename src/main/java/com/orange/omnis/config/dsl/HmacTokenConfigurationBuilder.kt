/*
 * Builds a HmacTokenConfiguration from a debug-key flag, off by default, and an endpoint list that
 * is empty by default.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.HmacTokenConfiguration

@ConfigurationDslMarker
class HmacTokenConfigurationBuilder {

    var useDebugKey = false
    var endpoints = emptyList<String>()

    internal fun build(): HmacTokenConfiguration {
        return HmacTokenConfiguration(this.useDebugKey, this.endpoints)
    }
}
