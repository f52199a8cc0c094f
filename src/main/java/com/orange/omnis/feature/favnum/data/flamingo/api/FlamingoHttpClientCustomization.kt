/*
 * Adjusts the authenticated OkHttp client for the preferred-numbers service only when the
 * configuration declares at least one custom endpoint; otherwise it adds nothing. When it does, an
 * application interceptor rewrites request URLs through getFlamingoCustomEndpointUrl, and a
 * network interceptor turns 204 No Content replies into 200. Both cache config lists are empty and
 * the end-of-build hook does nothing.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.CacheConfig
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.feature.favnum.data.flamingo.CustomEndpointInterceptor
import com.orange.omnis.library.authentication.httpclient.AuthenticationHttpClientCustomization
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection

class FlamingoHttpClientCustomization(
    private val omnisConfiguration: OmnisConfiguration
) : AuthenticationHttpClientCustomization {
    override fun onBeginBuildHttpClient(builder: OkHttpClient.Builder) {
        // A null Flamingo configuration counts as false through orFalse, leaving the builder
        // untouched.
        if (omnisConfiguration.flamingoConfiguration?.hasAtLeastOneCustomEndpoint().orFalse()) {
            builder
                .addInterceptor(
                    CustomEndpointInterceptor(::getFlamingoCustomEndpointUrl)
                ).addNetworkInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val response = chain.proceed(chain.request())

                        // Only the status code changes, because newBuilder carries over the
                        // headers and body of the original response.
                        return when (response.code) {
                            HttpURLConnection.HTTP_NO_CONTENT -> response
                                .newBuilder()
                                .code(HttpURLConnection.HTTP_OK)
                                .build()
                            else -> response
                        }
                    }
                })
        }
    }


    /**
     * The URL comes back unchanged when it does not contain ENDPOINT, or when the configuration or
     * its custom endpoint is missing.
     */
    private fun getFlamingoCustomEndpointUrl(url: String): String {
        var newUrl = url
        if (url.contains(FavoriteNumbersApi.ENDPOINT)) {
            omnisConfiguration.flamingoConfiguration?.let {
                if (it.preferredNumbersCustomEndpoint != null) {
                    newUrl = replaceEndpoint(newUrl, FavoriteNumbersApi.ENDPOINT, it.preferredNumbersCustomEndpoint)
                }
            }
        }
        return newUrl
    }

    private fun replaceEndpoint(url: String, endpoint: String, customEndpoint: String?): String {
        if (customEndpoint == null) {
            return url
        }
        // Slashes around the custom value are trimmed and a single leading slash is added. For
        // example, "custom/pn/" turns "/flamingo/preferredNumbers/v0.14/preferredNumbersOptions"
        // into "/custom/pn/preferredNumbersOptions", and every occurrence in the URL is replaced.
        return url.replace(endpoint, "/" + customEndpoint.removePrefix("/").removeSuffix("/"))
    }

    override fun onEndBuildHttpClient(builder: OkHttpClient.Builder) {
        // no op
    }

    override fun getDefaultOfflineCacheConfigs(): List<CacheConfig>  = emptyList()

    override fun getOnlineCacheConfigs(): List<CacheConfig> = emptyList()
}
