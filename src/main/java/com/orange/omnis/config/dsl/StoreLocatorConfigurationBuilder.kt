/*
 * Builds a StoreLocatorConfiguration from HTTP client settings given in a nested
 * httpClientConfiguration { } block, which runs a fresh ApiHttpClientConfigBuilder on the caller's
 * lambda.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.StoreLocatorConfiguration
import com.orange.omnis.data.network.ApiHttpClientConfig
import kotlin.properties.Delegates.notNull

@ConfigurationDslMarker
class StoreLocatorConfigurationBuilder internal constructor() {

    /**
     * Has no default: Delegates.notNull makes build() throw IllegalStateException if the block was
     * never called, and a second call replaces the first value.
     */
    private var httpClientConfiguration: ApiHttpClientConfig by notNull()

    fun httpClientConfiguration(
        init: ApiHttpClientConfigBuilder.() -> Unit
    ) {
        httpClientConfiguration = ApiHttpClientConfigBuilder()
            .apply(init)
            .build()
    }

    internal fun build(): StoreLocatorConfiguration {
        return StoreLocatorConfiguration(
            httpClientConfiguration = httpClientConfiguration
        )
    }
}
