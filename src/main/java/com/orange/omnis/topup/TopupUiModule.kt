/*
 * Declares a Kodein dependency-injection module for the top-up screens, binding two view models,
 * two navigation contracts and the deep-link and search handlers, and importing the contact
 * module. Any instance retrieved from a container built with this module has its constructor
 * arguments resolved by type from that same container.
 */
package com.orange.omnis.topup

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.kodein.bindViewModel
import com.orange.omnis.library.contact.contactModule
import com.orange.omnis.rechargebonus.ui.contract.RechargeBonusUiContract
import com.orange.omnis.topup.contract.TopupUiContract
import com.orange.omnis.topup.creditcard.entrypoint.CreditCardDeepLinkHandler
import com.orange.omnis.topup.creditcard.entrypoint.CreditCardSearchHandler
import com.orange.omnis.topup.credittransfer.entrypoint.CreditTransferDeepLinkHandler
import com.orange.omnis.topup.credittransfer.entrypoint.CreditTransferSearchHandler
import com.orange.omnis.topup.entrypoint.TopupMenuDeepLinkHandler
import com.orange.omnis.topup.rechargebonus.RechargeBonusNavigationController
import com.orange.omnis.topup.scratchcard.entrypoint.ScratchCardDeepLinkHandler
import com.orange.omnis.topup.scratchcard.entrypoint.ScratchCardSearchHandler
import com.orange.omnis.topup.viewmodel.TopupResultViewModel
import com.orange.omnis.topup.viewmodel.TopupViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val topupUiModule = Kodein.Module("topupUiModule") {

    // Define ViewModels
    bindViewModel<TopupViewModel>() with provider {
        // A provider block runs on every retrieval, so each request yields a new view model; the
        // delegated configuration is resolved on first read, which happens at once in the
        // constructor call below.
        val omnisConfiguration by kodein.instance<OmnisConfiguration>()
        TopupViewModel(omnisConfiguration, instance(), instance())
    }
    bindViewModel<TopupResultViewModel>() with provider {
        val omnisConfiguration by kodein.instance<OmnisConfiguration>()
        TopupResultViewModel(omnisConfiguration, instance())
    }

    // A singleton is created on first retrieval and then shared for the container's lifetime; each
    // handler's single argument is resolved by its parameter type.
    bind<RechargeBonusUiContract>() with singleton { RechargeBonusNavigationController() }
    bind<TopupUiContract>() with singleton { TopupNavigationController() }
    bind<TopupMenuDeepLinkHandler>() with singleton { TopupMenuDeepLinkHandler(instance()) }
    bind<CreditCardDeepLinkHandler>() with singleton { CreditCardDeepLinkHandler(instance()) }
    bind<CreditTransferDeepLinkHandler>() with singleton { CreditTransferDeepLinkHandler(instance()) }
    bind<ScratchCardDeepLinkHandler>() with singleton { ScratchCardDeepLinkHandler(instance()) }
    bind<ScratchCardSearchHandler>() with singleton { ScratchCardSearchHandler(instance()) }
    bind<CreditCardSearchHandler>() with singleton { CreditCardSearchHandler(instance()) }
    bind<CreditTransferSearchHandler>() with singleton { CreditTransferSearchHandler(instance()) }

    // importOnce skips contactModule when it has already been imported, so another module
    // importing it as well causes no duplicate-import error.
    importOnce(contactModule)


}
