/*
 * Settings for ApiHttpClient: base URL, extra query properties and headers, offline cache rules
 * and body logging; @JvmOverloads gives Java callers the defaults.
 */
package com.orange.omnis.data.network

data class ApiHttpClientConfig @JvmOverloads constructor(
    val endpointUrl: String,
    val properties: Map<String, String> = emptyMap(),
    val headers: Map<String, String> = emptyMap(),
    val offlineCacheConfigs: List<CacheConfig> = emptyList(),
    val showRequestsLogs: Boolean = false
)
