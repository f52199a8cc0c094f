package com.orange.omnis.library.authentication.httpclient

import okhttp3.Interceptor
import okhttp3.Response

/**
 *
 * Adds or replaces authentication headers depending on the host where the HTTP request is send.
 *
 */
class AuthenticationInterceptors(
        private val interceptors: MutableMap<String, AuthenticationInterceptor> = mutableMapOf()
) : Interceptor, MutableMap<String, AuthenticationInterceptor> by interceptors {

    /**
     * Fallback for hosts with no registered interceptor; an empty header map is passed, so the
     * request goes through without any authentication header added.
     */
    private val bypassInterceptor = AuthenticationInterceptor(emptyMap())

    override fun intercept(chain: Interceptor.Chain): Response {
        // Lookup is by exact host name only, so a port or subdomain difference misses the map.
        val interceptor = interceptors.get(chain.request().url.host)
        return (interceptor ?: bypassInterceptor).intercept(chain)
    }

}
