/*
 * Contract for an OkHttp interceptor that holds a Context and a mutable list of offline cache
 * configs used when serving requests from the cache.
 */
package com.orange.omnis.data.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal interface NetworkConnectionInterceptor : Interceptor {
    val context: Context

    var offlineCacheConfigs: List<CacheConfig>

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response
}
