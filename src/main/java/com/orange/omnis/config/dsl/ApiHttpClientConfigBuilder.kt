/*
 * Builds an ApiHttpClientConfig from an endpoint URL, optional property and header maps, a list of
 * offline cache configs and a logging flag. The endpoint has no default and must be assigned
 * before build(), which otherwise throws IllegalStateException. The collections start empty, and
 * each block replaces its collection outright.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.data.network.CacheConfig
import kotlin.properties.Delegates

@ConfigurationDslMarker
class ApiHttpClientConfigBuilder {
    var endpointUrl: String by Delegates.notNull()
    private var properties = mapOf<String, String>()
    private var headers = mapOf<String, String>()
    private var offlineCacheConfigs = listOf<CacheConfig>()
    /**
     * Defaults to false; build() copies it unchanged.
     */
    var showRequestsLogs = false

    internal fun build(): ApiHttpClientConfig {
        return ApiHttpClientConfig(
            endpointUrl = endpointUrl,
            properties = properties,
            headers = headers,
            offlineCacheConfigs = offlineCacheConfigs,
            showRequestsLogs = showRequestsLogs
        )
    }

    fun headers(init: MapBuilder<String, String>.() -> Unit) {
        headers = MapBuilder<String, String>().apply(init).build()
    }

    fun offlineCacheConfigs(init: ListBuilder<CacheConfig>.() -> Unit) {
        offlineCacheConfigs = ListBuilder<CacheConfig>().apply(init).build()
    }


    fun properties(init: MapBuilder<String, String>.() -> Unit) {
        properties = MapBuilder<String, String>().apply(init).build()
    }
}
