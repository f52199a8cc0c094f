/*
 * Registers Kodein singletons for Flamingo-backed invoice data: an invoices repository, a builder
 * for invoice download requests, and a libraries handler. The download builder joins the
 * authentication HTTP client's settings with the app configuration to form its base URL, query
 * parameters and headers.
 */
package com.orange.omnis.universe.care.data.flamingo.invoices

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.authentication.httpclient.AuthenticationHttpClient
import com.orange.omnis.flamingo.extension.getFlamingoCustomBaseUrl
import com.orange.omnis.flamingo.flamingoModule
import com.orange.omnis.library.authentication.httpclient.AuthenticationInterceptors
import com.orange.omnis.library.invoices.domain.InvoiceDownloadRequest
import com.orange.omnis.library.invoices.domain.InvoicesRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val flamingoInvoicesDataModule = Kodein.Module(name = "flamingoInvoicesDataModule") {

    // importOnce skips flamingoModule if it has already been imported into the same container.
    importOnce(flamingoModule)

    bind<InvoicesRepository>() with singleton {
        // All four constructor dependencies are resolved by type from the container.
        FlamingoInvoicesRepository(
            instance(),
            instance(),
            instance(),
            instance()
        )
    }

    bind<InvoiceDownloadRequest.Builder>() with singleton {
        // The delegated property resolves the tagged client lazily, on its first access below.
        val authenticationHttpClient: AuthenticationHttpClient by kodein.instance("AuthenticationHttpClient")
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        val httpClientConfiguration = omnisConfiguration.authenticationConfiguration?.httpClientConfiguration
        // If the Flamingo configuration or its invoices endpoint is null, the base URL falls back
        // to an empty string.
        val flamingoCustomBaseUrl = omnisConfiguration.flamingoConfiguration?.invoicesCustomEndpoint
            ?.let { invoiceEndpoint -> omnisConfiguration.getFlamingoCustomBaseUrl(invoiceEndpoint)}
            ?: ""
        FlamingoInvoiceDownloadRequestBuilder(
            baseUrl = flamingoCustomBaseUrl,
            queryParameters = (httpClientConfiguration?.properties.orEmpty()
                    + authenticationHttpClient.apiHttpClientConfig.properties),
            headers = (httpClientConfiguration?.headers.orEmpty()
                    + authenticationHttpClient.apiHttpClientConfig.headers),
            authenticationInterceptors = instance<AuthenticationInterceptors>("AuthenticationInterceptors"),
            userService = instance()
        )
    }

    bind<FlamingoInvoicesDataLibrariesHandler>() with singleton {
        FlamingoInvoicesDataLibrariesHandler()
    }
}
