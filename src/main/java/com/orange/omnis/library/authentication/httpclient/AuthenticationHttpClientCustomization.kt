/*
 * Hooks that let other modules add to AuthenticationHttpClient at the start and end of its build,
 * and supply cache configurations that the client merges.
 */
package com.orange.omnis.library.authentication.httpclient

import com.orange.omnis.data.network.CacheConfig

import okhttp3.OkHttpClient

interface AuthenticationHttpClientCustomization {

    fun onBeginBuildHttpClient(httpClientBuilder: OkHttpClient.Builder)
    fun onEndBuildHttpClient(httpClientBuilder: OkHttpClient.Builder)

    fun getOnlineCacheConfigs(): List<CacheConfig>
    fun getDefaultOfflineCacheConfigs(): List<CacheConfig>
}
