/*
 * Rewrites Eden request URLs by passing the fixed "/eden/ExposeV1" path and a configured
 * replacement to StringUtils.replaceEndpoint; getEdenCustomBaseUrl builds a base URL from the
 * authentication endpoint and sends it through the non-fake branch.
 */
package com.orange.omnis.eden.extension

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.utilities.StringUtils

fun OmnisConfiguration.getEdenCustomEndpointUrl(
    url: String,
    fakeAuthentication: Boolean = false
): String {
    return if(fakeAuthentication) {
        // Trailing slashes are dropped so that this host matches the slash-free form built in
        // getEdenCustomBaseUrl.
        val endpoint = authenticationConfiguration?.httpClientConfiguration?.endpointUrl?.removeSuffix("/") ?: ""
        val fakeEndpoint = authenticationConfiguration?.fakeAuthenticationConfiguration?.baseUrl?.removeSuffix("/") ?: ""
        val fakePathReplacement = authenticationConfiguration?.fakeAuthenticationConfiguration?.edenEndpoint
        val fakePath = "/eden/ExposeV1"
        // The path is rewritten first, and then the real host in that result is swapped for the
        // fake base URL.
        StringUtils.replaceEndpoint(
            url = url,
            endpoint = fakePath,
            endpointReplacement = fakePathReplacement
        ).replace(endpoint, fakeEndpoint)
    } else {
        StringUtils.replaceEndpoint(
            url = url,
            endpoint = "/eden/ExposeV1",
            endpointReplacement = edenConfiguration.customEndpoint
        )
    }
}

fun OmnisConfiguration.getEdenCustomBaseUrl(): String? {
    return authenticationConfiguration?.httpClientConfiguration?.endpointUrl?.let { endpoint ->
        val edenBaseUrl = "${endpoint.removeSuffix("/")}/eden/ExposeV1"
        getEdenCustomEndpointUrl(url = edenBaseUrl)
    }
}
