/*
 * Declares the Kodein bindings of the invoices feature. Services, navigation, download, universe
 * and handlers are singletons shared within the container, while each ViewModel binding is a
 * provider that builds a new instance per request. Dependencies resolve by type through
 * instance(), and instanceOrNull() marks the ones that may be absent.
 */
package com.orange.omnis.library.invoices

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.kodein.bindViewModel
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.library.invoices.domain.InvoicesServiceImpl
import com.orange.omnis.library.invoices.ui.InvoiceUniverse
import com.orange.omnis.library.invoices.ui.InvoicesNavigationController
import com.orange.omnis.library.invoices.ui.InvoicesSearchHandler
import com.orange.omnis.library.invoices.ui.component.NextInvoiceDateViewModel
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.library.invoices.ui.deeplinks.InvoicesDeepLinkHandler
import com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel
import com.orange.omnis.library.invoices.ui.navigation.InvoiceDownloadManager
import com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Domain and UI bindings of the invoices feature; the repository and the download request builder
 * come from a data module (flamingoInvoicesDataModule).
 */
val invoicesModule = Kodein.Module("invoicesModule") {

    // Created once, on first request, from two injected instances.
    bind<InvoicesService>() with singleton { InvoicesServiceImpl(instance(), instance()) }

    bind<InvoicesUiContract>() with singleton {
        // The first dependency is optional: instanceOrNull gives null when no binding exists.
        InvoicesNavigationController(instanceOrNull(), instance(), instance(), instance())
    }

    // The request builder is optional: without one, downloads from a URL report not implemented.
    bind<InvoiceDownloadManager>() with singleton { InvoiceDownloadManager(instanceOrNull(), instance()) }

    // The configuration is a lazy delegate, read here for the sheet order and also passed whole.
    bind<InvoiceUniverse>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        InvoiceUniverse(
            sheetOrder = omnisConfiguration.dashboardConfiguration.invoiceSheetOrder,
            userService = instance(),
            authenticationService = instance(),
            omnisConfiguration = omnisConfiguration,
            careService = instance()
        )
    }

    // Provider, not singleton, so every request builds a fresh ViewModel. The second argument may
    // be null, and only the care part of the configuration is passed.
    bindViewModel<InvoicesViewModel>() with provider {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        InvoicesViewModel(instance(), instanceOrNull(), omnisConfiguration.careConfiguration)
    }

    // Five injected dependencies, each resolved by the type of its constructor parameter.
    bindViewModel<InvoiceDetailViewModel>() with provider {
        InvoiceDetailViewModel(instance(), instance(), instance(), instance(), instance())
    }

    // Built fresh on each request, like the other ViewModels.
    bindViewModel<NextInvoiceDateViewModel>() with provider { NextInvoiceDateViewModel(instance()) }

    bind<InvoicesDeepLinkHandler>() with singleton { InvoicesDeepLinkHandler(instance()) }

    bind<InvoicesSearchHandler>() with singleton { InvoicesSearchHandler(instance()) }
}
