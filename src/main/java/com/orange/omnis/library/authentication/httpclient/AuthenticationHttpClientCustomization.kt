package com.orange.omnis.library.authentication.httpclient

import com.orange.omnis.data.network.CacheConfig

import zu.o_2

/**
 * Hooks called from AuthenticationHttpClient. The begin and end hooks run after the client's own
 * interceptors in each phase.
 */
interface AuthenticationHttpClientCustomization {

    fun onBeginBuildHttpClient(httpClientBuilder: o_2.a_2)
    fun onEndBuildHttpClient(httpClientBuilder: o_2.a_2)

    fun getOnlineCacheConfigs(): List<CacheConfig>
    fun getDefaultOfflineCacheConfigs(): List<CacheConfig>
}
