package com.orange.omnis.codepuk.flamingo.api

import com.orange.omnis.codepuk.flamingo.data.CustomEndpointInterceptor
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.CacheConfig
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.authentication.httpclient.AuthenticationHttpClientCustomization

import okhttp3.OkHttpClient

/**
 * Http client customization class used to enable the flamingo custom endpoints
 */
internal class FlamingoHttpClientCustomization(
    private val omnisConfiguration: OmnisConfiguration
) : AuthenticationHttpClientCustomization {

    override fun onBeginBuildHttpClient(builder: OkHttpClient.Builder) {
        // Manages the httpClient custom endpoints for flamingo
        if (omnisConfiguration.flamingoConfiguration?.hasAtLeastOneCustomEndpoint().orFalse()) {
            // The interceptor is added only when a custom endpoint is configured, so default
            // clients keep their paths untouched.
            builder.addInterceptor(CustomEndpointInterceptor(::getFlamingoCustomEndpointUrl))
        }
    }

    override fun onEndBuildHttpClient(builder: OkHttpClient.Builder) {
        // Nothing to do
    }

    override fun getDefaultOfflineCacheConfigs(): List<CacheConfig> = emptyList()

    override fun getOnlineCacheConfigs(): List<CacheConfig> = emptyList()

    // region Private

    /**
     * Overrides the EndPoint path with the Custom endpoint (if existing) for flamingo
     *
     * @param encodedPath the current url encoded path
     *
     * @see [CustomEndpointInterceptor]
     */
    private fun getFlamingoCustomEndpointUrl(encodedPath: String): String = when {
        // Rewrites only paths under the API prefix; for example "/flamingo/resources/v0.4/simCard"
        // with custom endpoint "/custom/v1/" becomes "/custom/v1/simCard".
        encodedPath.startsWith(CodePukApi.ENDPOINT) && omnisConfiguration.flamingoConfiguration?.resourcesCustomEndpoint != null -> replaceEndpoint(encodedPath, CodePukApi.ENDPOINT, omnisConfiguration.flamingoConfiguration?.resourcesCustomEndpoint)
        else -> encodedPath
    }

    private fun replaceEndpoint(encodedPath: String, omnisEndpoint: String, existingCustomEndpoint: String?) =
        if (existingCustomEndpoint != null) {
            // Slashes are trimmed and one leading slash re-added so any configured form yields a
            // single separator; replace affects every occurrence, not only the prefix.
            encodedPath.replace(omnisEndpoint, "/${existingCustomEndpoint.removePrefix("/").removeSuffix("/")}")
        } else {
            encodedPath
        }

    // endregion
}
