/*
 * Holds the ApiHttpClientConfig for the store locator; it has no default.
 */
package com.orange.omnis.config

import com.orange.omnis.data.network.ApiHttpClientConfig

data class StoreLocatorConfiguration(
    val httpClientConfiguration: ApiHttpClientConfig
)
