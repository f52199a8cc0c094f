/*
 * Builds the OkHttp client for authenticated calls by extending ApiHttpClient's begin and end
 * build hooks. The begin hook adds the optional app-check and HMAC interceptors, a cookie
 * interceptor, and the unauthorized-user interceptor, then runs each customization's begin hook.
 * The end hook adds the implicit-request interceptor and then runs each customization's end hook.
 * The authenticationInterceptors map is passed to the base class and also updated by the cookie
 * callback. Cache configurations are merged from all customizations.
 */
package com.orange.omnis.library.authentication.httpclient

import android.content.Context

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.data.network.CacheConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.library.authentication.domain.AuthenticationPreferences
import com.orange.omnis.library.authentication.domain.ImplicitRequestInterceptor
import com.orange.omnis.library.authentication.domain.UnauthorizedUserInterceptor
import com.orange.omnis.library.authentication.domain.WassupCookieInterceptor
import com.orange.omnis.library.authentication.domain.WassupCookies

import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class AuthenticationHttpClient constructor(
        context: Context,
        httpClientConfiguration: ApiHttpClientConfig,
        private val authenticationHttpClientCustomizations: List<AuthenticationHttpClientCustomization>,
        private val authenticationInterceptors: AuthenticationInterceptors? = null,
        private val authenticationPreferences: AuthenticationPreferences? = null,
        dispatcher: Dispatcher? = null,
        private val networkManager: NetworkManager,
        private val appCheckInterceptor: Interceptor? = null,
        private val hmacTokenInterceptor: Interceptor? = null
): ApiHttpClient(context, httpClientConfiguration, authenticationInterceptors, dispatcher, networkManager) {

    /**
     * OkHttp runs application interceptors in the order they were added, so this order sets which
     * headers are present when each later interceptor runs.
     */
    override fun onBeginBuildHttpClient(builder: OkHttpClient.Builder) {
        super.onBeginBuildHttpClient(builder)

        /**
         * Intercept and add the App Check Header
         */
        appCheckInterceptor?.let { builder.addInterceptor(it) }

        /**
         * Generation du token HMAC, ajoute apres l'entete app check
         */
        hmacTokenInterceptor?.let { builder.addInterceptor(it) }

        /**
         * Intercept response retrieving wassup cookie.
         */
        builder.addInterceptor(WassupCookieInterceptor(context, authenticationPreferences) { request, _, wassupCookie ->
            // Add the cookie header to the interceptor registered for this request's host
            authenticationInterceptors?.get(request.url.host)?.let {
                // The existing headers are copied and the cookie key is overwritten, so a newer
                // cookie replaces an older one; a host with no registered interceptor gets no
                // cookie header.
                val headers = it.headers.toMutableMap()
                val (key, value) = WassupCookies.toHeader(wassupCookie)
                headers[key] = value
                // Storing a new interceptor under the same host makes later requests to that host
                // carry the cookie.
                authenticationInterceptors[request.url.host] = AuthenticationInterceptor(headers)
            }
        })

        builder.addInterceptor(UnauthorizedUserInterceptor(authenticationPreferences, context))
        authenticationHttpClientCustomizations.forEach { it.onBeginBuildHttpClient(builder) }
    }

    /**
     * The super call runs first, so the implicit-request interceptor is added after whatever the
     * base class adds at the end of the build.
     */
    override fun onEndBuildHttpClient(builder: OkHttpClient.Builder) {
        super.onEndBuildHttpClient(builder)
        builder.addInterceptor(ImplicitRequestInterceptor(authenticationPreferences, networkManager))
        authenticationHttpClientCustomizations.forEach { it.onEndBuildHttpClient(builder) }
    }

    /**
     * The customizations' lists are joined in order; for example, [a] and [b, c] give [a, b, c],
     * and an empty customization list gives an empty result.
     */
    override val defaultOfflineCacheConfigs: List<CacheConfig> get() = authenticationHttpClientCustomizations.map { it.getDefaultOfflineCacheConfigs() }.flatten()

    override val onlineCacheConfigs: List<CacheConfig> get() = authenticationHttpClientCustomizations.map { it.getOnlineCacheConfigs() }.flatten()

}
