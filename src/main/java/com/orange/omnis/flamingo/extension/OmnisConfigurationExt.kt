/*
 * Maps Flamingo API URLs onto configured replacement endpoints. getFlamingoCustomEndpointUrl finds
 * the first known Flamingo path in a URL and passes the URL, that path and its configured endpoint
 * to StringUtils.replaceEndpoint. In fake-authentication mode it first swaps the HTTP client base
 * URL for the fake base URL and takes endpoints from the fake configuration.
 * getFlamingoCustomBaseUrl builds a URL from the client base URL plus one path, and each property
 * calls it with a fixed path.
 */
package com.orange.omnis.flamingo.extension

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.utilities.StringUtils

/**
 * Generates an extra Java overload that omits fakeAuthentication.
 */
@JvmOverloads
fun OmnisConfiguration.getFlamingoCustomEndpointUrl(url: String, fakeAuthentication: Boolean = false) =
    if (fakeAuthentication) {
        // Trailing slashes are stripped from both base URLs so each prefix matches regardless of
        // how it was configured; missing values become empty strings.
        val httpClientEndpointUrl = authenticationConfiguration?.httpClientConfiguration?.endpointUrl?.removeSuffix("/").orEmpty()
        val fakeEndpointUrl = authenticationConfiguration?.fakeAuthenticationConfiguration?.baseUrl?.removeSuffix("/").orEmpty()
        // For example, with client base "A/" and fake base "F", the URL "A/flamingo/options/v1"
        // becomes "F/flamingo/options/v1".
        val transformedEndpoint = url.replace(
            oldValue = httpClientEndpointUrl,
            newValue = fakeEndpointUrl
        )
        val endpointMap = mapOf(
            "/flamingo/invoices/v1" to authenticationConfiguration?.fakeAuthenticationConfiguration?.flamingoInvoicesEndpoint,
            "/flamingo/versioning/v2" to authenticationConfiguration?.fakeAuthenticationConfiguration?.flamingoVersioningEndpoint,
            "/flamingo/eligibleoffers/v1" to authenticationConfiguration?.fakeAuthenticationConfiguration?.flamingoEligibleOffersEndpoint,
            "/flamingo/options/v1" to authenticationConfiguration?.fakeAuthenticationConfiguration?.flamingoOptionsEndpoint,
            "/flamingo/lineinformation/v2" to authenticationConfiguration?.fakeAuthenticationConfiguration?.flamingoLineInformationEndpoint
        )
        // mapOf keeps insertion order, so the first listed path found in the URL wins; the
        // configured value may be null. If no path matches, the prefix-swapped URL is returned
        // unchanged.
        endpointMap.entries.firstOrNull { transformedEndpoint.contains(it.key) }?.let {
            (key, value) ->
            StringUtils.replaceEndpoint(transformedEndpoint, key, value)
        } ?: transformedEndpoint
    } else {
        val endpointMap = mapOf(
            "/flamingo/invoices/v1" to flamingoConfiguration?.invoicesCustomEndpoint,
            "/flamingo/versioning/v2" to flamingoConfiguration?.versioningCustomEndpoint,
            "/flamingo/eligibleoffers/v1" to flamingoConfiguration?.eligibleOffersCustomEndpoint,
            "/flamingo/options/v1" to flamingoConfiguration?.optionsCustomEndpoint,
            "/flamingo/lineinformation/v2" to flamingoConfiguration?.lineInformationCustomEndpoint
        )

        endpointMap.entries.firstOrNull { url.contains(it.key) }?.let { (key, value) ->
            StringUtils.replaceEndpoint(url, key, value)
        } ?: url
    }

/**
 * Returns null when no client endpoint URL is configured, and otherwise always uses the non-fake
 * branch.
 */
internal fun OmnisConfiguration.getFlamingoCustomBaseUrl(endpoint: String) =
    authenticationConfiguration?.httpClientConfiguration?.endpointUrl?.let { endpointUrl ->
        getFlamingoCustomEndpointUrl(
            url = "${endpointUrl.removeSuffix("/")}$endpoint"
        )
    }

val OmnisConfiguration.flamingoInvoicesCustomBaseUrl: String?
    get() = getFlamingoCustomBaseUrl(endpoint = "/flamingo/invoices/v1")

val OmnisConfiguration.flamingoLineInformationCustomBaseUrl: String?
    get() = getFlamingoCustomBaseUrl(endpoint = "/flamingo/lineinformation/v2")

val OmnisConfiguration.flamingoOptionsCustomBaseUrl: String?
    get() = getFlamingoCustomBaseUrl(endpoint = "/flamingo/options/v1")

val OmnisConfiguration.flamingoVersioningCustomBaseUrl: String?
    get() = getFlamingoCustomBaseUrl(endpoint = "/flamingo/versioning/v2")

val OmnisConfiguration.flamingoEligibleOffersCustomBaseUrl: String?
    get() = getFlamingoCustomBaseUrl(endpoint = "/flamingo/eligibleoffers/v1")
