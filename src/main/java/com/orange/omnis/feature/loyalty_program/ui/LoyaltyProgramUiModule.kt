/*
 * Registers the loyalty program UI objects for Kodein injection. The view model is bound with a
 * provider, so each lookup builds a new one from two injected dependencies. The search and
 * deeplink handlers are singletons, each built once and then shared.
 */
package com.orange.omnis.feature.loyalty_program.ui

import com.orange.omnis.feature.loyalty_program.ui.handler.LoyaltyProgramDeeplinkHandler
import com.orange.omnis.feature.loyalty_program.ui.handler.LoyaltyProgramSearchHandler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val loyaltyProgramUiModule = Kodein.Module("loyaltyProgramUiModule") {

    // Lookups must pass this same class-name tag to resolve the binding.
    bind<LoyaltyProgramViewModel>(tag = LoyaltyProgramViewModel::class.java.name) with provider {
        LoyaltyProgramViewModel(instance(), instance())
    }

    bind<LoyaltyProgramSearchHandler>() with singleton {
        LoyaltyProgramSearchHandler(instance())
    }

    bind<LoyaltyProgramDeeplinkHandler>() with singleton {
        LoyaltyProgramDeeplinkHandler(instance())
    }

}
