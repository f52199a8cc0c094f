/*
 * Registers the eSim UI layer's dependencies in a named Kodein module. Shared services, the
 * navigation contract and the entry-point handlers are singletons, while each view model is built
 * fresh through a provider. Every bare instance() is resolved by type from the container, so each
 * of those types must be bound in some module loaded alongside this one.
 */
package com.orange.omnis.library.esim.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.kodein.bindViewModel
import com.orange.omnis.library.esim.ui.contract.ESimUiContract
import com.orange.omnis.library.esim.ui.entrypoint.deeplink.ESimDeepLinkHandler
import com.orange.omnis.library.esim.ui.entrypoint.searchbar.ESimSearchHandler
import com.orange.omnis.library.esim.ui.installation.EsimInstallationViewModel
import com.orange.omnis.library.esim.ui.manage.ESimManageViewModel
import com.orange.omnis.library.esim.ui.purchase.ESimDocumentViewModel
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.library.esim.ui.swap.offers.OffersViewModel
import com.orange.omnis.library.esim.ui.swap.otp.OTPViewModel
import com.orange.omnis.library.esim.ui.swap.welcome.EsimSwapWelcomeViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val eSimUiModule = Kodein.Module("eSimUiModule") {

    // A singleton builds one universe per container. The configuration delegate resolves when it
    // is first read, while the arguments are built, and that same object supplies both the sheet
    // order and the configuration argument.
    bind<ESimUniverse>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        ESimUniverse(
            authenticationService = instance(),
            userService = instance(),
            careService = instance(),
            sheetOrder = omnisConfiguration.dashboardConfiguration.eSimSheetOrder,
            omnisConfiguration = omnisConfiguration
        )
    }

    // A provider creates a new view model on each lookup, so screens never share view-model state
    // through the container.
    bindViewModel<PurchaseJourneyViewModel>() with provider { PurchaseJourneyViewModel(instance(), instance()) }
    bindViewModel<ESimDocumentViewModel>() with provider { ESimDocumentViewModel(instance()) }
    bindViewModel<ESimManageViewModel>() with provider {
        ESimManageViewModel(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
    bindViewModel<EsimSwapWelcomeViewModel>() with provider {
        EsimSwapWelcomeViewModel(instance(), instance())
    }
    bindViewModel<OffersViewModel>() with provider { OffersViewModel(instance()) }
    bindViewModel<EsimInstallationViewModel>() with provider { EsimInstallationViewModel(instance()) }
    bindViewModel<OTPViewModel>() with provider { OTPViewModel(instance(), instance()) }

    // Callers ask for the contract type and get one shared navigation controller, so they never
    // depend on the concrete class.
    bind<ESimUiContract>() with singleton {
        ESimNavigationController(
            instance(),
            instance()
        )
    }
    bind<ESimSearchHandler>() with singleton { ESimSearchHandler(instance()) }
    bind<ESimDeepLinkHandler>() with singleton { ESimDeepLinkHandler(instance()) }
    // This handler is created with no dependencies, so nothing is resolved from the container for
    // it.
    bind<EsimLibrariesHandler>() with singleton { EsimLibrariesHandler() }
}
