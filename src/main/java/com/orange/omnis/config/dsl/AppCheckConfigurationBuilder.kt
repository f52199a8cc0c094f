/*
 * Holds a debug-provider flag, off by default, and an endpoint list, empty by default, which
 * build() copies into an AppCheckConfiguration.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AppCheckConfiguration

@ConfigurationDslMarker
class AppCheckConfigurationBuilder {

    var useDebugProvider: Boolean = false

    var endpoints: List<String> = emptyList()
    internal fun build(): AppCheckConfiguration {
        return AppCheckConfiguration(
            useDebugProvider = useDebugProvider,
            endpoints = endpoints
        )
    }
}
