/*
 * Declares the Kodein dependency module for the options UI and pulls in the core UI bindings once.
 * The navigation contract and the deep-link and search handlers are singletons, so one instance of
 * each is shared. Each view model is bound with a provider, so every lookup builds a new instance.
 * The navigation controller and three of the view models read the care configuration from the
 * injected OmnisConfiguration.
 */
package com.orange.omnis.universe.care.options.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.ui.coreUiModule
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.deeplinks.OptionDetailDeepLinkHandler
import com.orange.omnis.universe.care.options.ui.deeplinks.OptionsCategoryDeepLinkHandler
import com.orange.omnis.universe.care.options.ui.deeplinks.OptionsDeepLinkHandler
import com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel
import com.orange.omnis.universe.care.options.ui.search.GoodDealsSearchHandler
import com.orange.omnis.universe.care.options.ui.search.OptionSearchHandler
import com.orange.omnis.universe.care.options.ui.search.OptionsSearchHandler
import com.orange.omnis.universe.care.options.ui.search.PersonalOffersSearchHandler
import com.orange.omnis.universe.care.options.ui.search.SosDataSearchHandler
import com.orange.omnis.universe.care.options.ui.search.SpotlightSearchHandler
import com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionResultViewModel
import com.orange.omnis.universe.care.options.ui.unsubscription.ConsumptionOptionUnsubscriptionViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val optionsUiModule = Kodein.Module(name = "optionsUiModule") {
    // Uses importOnce so the core UI bindings are added only when no other module has imported
    // them already, which avoids Kodein's duplicate-import error.
    importOnce(coreUiModule)

    // Built lazily on first retrieval, then shared for the container's lifetime.
    bind<OptionsUiContract>() with singleton {
        val omnisConfiguration by kodein.instance<OmnisConfiguration>()
        // The two instanceOrNull arguments become null when no binding exists for their type. The
        // instance() arguments throw at retrieval time if their binding is missing.
        OptionsNavigationController(
            omnisConfiguration.careConfiguration,
            instance(),
            instanceOrNull(),
            instanceOrNull(),
            instance(),
        )
    }

    // View models are bound under their class name as tag
    bind<ConsumptionOptionsViewModel>(ConsumptionOptionsViewModel::class.java.name) with provider {
        // This delegated lookup is resolved as soon as the next line reads careConfiguration, on
        // each provider call.
        val omnisConfiguration by kodein.instance<OmnisConfiguration>()
        ConsumptionOptionsViewModel(instance(), omnisConfiguration.careConfiguration)
    }

    // Callers must ask for this view model with the same class-name tag; an untagged lookup finds
    // nothing.
    bind<ConsumptionOptionDetailViewModel>(ConsumptionOptionDetailViewModel::class.java.name) with provider {
        val omnisConfiguration by kodein.instance<OmnisConfiguration>()
        ConsumptionOptionDetailViewModel(
            omnisConfiguration.careConfiguration,
            instance(),
            instance(),
        )
    }

    bind<ConsumptionOptionSubscriptionResultViewModel>(ConsumptionOptionSubscriptionResultViewModel::class.java.name) with provider {
        val omnisConfiguration by kodein.instance<OmnisConfiguration>()
        ConsumptionOptionSubscriptionResultViewModel(
            omnisConfiguration.careConfiguration,
            instance(),
        )
    }

    // Unlike the other view models, this one needs no care configuration, only one injected
    // dependency.
    bind<ConsumptionOptionUnsubscriptionViewModel>(ConsumptionOptionUnsubscriptionViewModel::class.java.name) with provider {
        ConsumptionOptionUnsubscriptionViewModel(
            instance(),
        )
    }

    // Each handler below gets its single dependency from the type of its constructor parameter.
    bind<OptionDetailDeepLinkHandler>() with singleton { OptionDetailDeepLinkHandler(instance()) }
    bind<OptionsCategoryDeepLinkHandler>() with singleton { OptionsCategoryDeepLinkHandler(instance()) }
    bind<OptionsDeepLinkHandler>() with singleton { OptionsDeepLinkHandler(instance()) }
    bind<GoodDealsSearchHandler>() with singleton { GoodDealsSearchHandler(instance()) }
    bind<PersonalOffersSearchHandler>() with singleton { PersonalOffersSearchHandler(instance()) }
    bind<SosDataSearchHandler>() with singleton { SosDataSearchHandler(instance()) }
    bind<OptionsSearchHandler>() with singleton { OptionsSearchHandler(instance()) }
    bind<OptionSearchHandler>() with singleton { OptionSearchHandler(instance()) }
    bind<SpotlightSearchHandler>() with singleton { SpotlightSearchHandler(instance()) }
}
