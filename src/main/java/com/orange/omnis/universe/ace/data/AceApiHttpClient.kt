/*
 * HTTP client for ACE calls that keeps the shared ApiHttpClient setup and overrides only its
 * default offline cache rules. Those rules are built once, from the configured endpoint URL, so
 * catalog responses that match the derived regex are cached offline.
 */
package com.orange.omnis.universe.ace.data

import android.content.Context

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.data.network.CacheConfig
import com.orange.omnis.data.network.during
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.universe.ace.data.extension.getAceCatalogsUrlRegex


import okhttp3.Dispatcher
import okhttp3.Interceptor

class AceApiHttpClient(context: Context, apiHttpClientConfig: ApiHttpClientConfig,
                       authenticationInterceptor: Interceptor? = null,
                       dispatcher: Dispatcher? = null,
                       networkManager: NetworkManager)
    : ApiHttpClient(context, apiHttpClientConfig, authenticationInterceptor, dispatcher, networkManager) {

    /**
     * Holds the endpoint URL from which the catalog cache regex below is derived.
     */
    private val baseUrl = apiHttpClientConfig.endpointUrl

    // Infinite offline caching for catalogs
    override val defaultOfflineCacheConfigs: List<CacheConfig> =
        listOf(Regex.getAceCatalogsUrlRegex(baseUrl).during(Int.MAX_VALUE))

}
