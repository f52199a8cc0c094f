/*
 * Sends a request to the network unchanged when the device is online and the Retrofit method lacks
 * @FromCache; otherwise it forces a cache-only request. The method to inspect comes from the
 * Retrofit Invocation tag. The offlineCacheConfigs are checked in order, and the first match sets
 * how stale a cached response may be.
 */
package com.orange.omnis.data.network

import android.content.Context
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.NetworkManager
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import java.util.concurrent.TimeUnit

@InternalApi
internal class NetworkConnectionInterceptorImpl(override val context: Context,
                                                override var offlineCacheConfigs: List<CacheConfig> = emptyList(),
                                                private val networkManager: NetworkManager) : NetworkConnectionInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val invocation = chain.request().tag(Invocation::class.java)
        val fromCache = invocation?.method()?.getAnnotation(FromCache::class.java) != null

        // fetch request from cache (online) if annotation fromCache is present or offline
        val request = chain.request().takeIf { networkManager.isOnline() && !fromCache }
                ?: run {
                    val urlRegex = offlineCacheConfigs.firstOrNull { chain.request().url.toString().contains(it.urlRegex) }
                    // Example: a first matching config with duration 3600 accepts responses up to
                    // 3600 seconds stale, while a negative duration or no match gives 0, so only a
                    // still-fresh cached response qualifies.
                    val maxStale = urlRegex?.duration?.toInt()?.coerceAtLeast(0) ?: 0 // Offline request not cached !
                    // only-if-cached makes OkHttp answer from its cache alone, with a 504 response
                    // when nothing usable is stored.
                    val cacheControl = CacheControl.Builder()
                            .onlyIfCached()
                            .maxStale(maxStale, TimeUnit.SECONDS)
                            .build()

                    chain.request().newBuilder()
                            .cacheControl(cacheControl)
                            .build()
                }
        return chain.proceed(request)
    }
}
