/*
 * Declares the Kodein module that wires the care universe's UI layer. It first pulls in the core
 * UI, care domain, user domain, configuration and authentication modules. It then binds the
 * universe object, the navigation controller, the consumption and pay view models, the deep-link
 * handlers and a login task. Singletons are built on first request and then shared within the
 * container. View models use providers, so each lookup builds a new instance. Optional
 * collaborators are resolved with instanceOrNull, so an absent binding becomes null instead of a
 * resolution error.
 */
package com.orange.omnis.universe.care.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.coreConfigModule
import com.orange.omnis.domain.user.coreUserDomainModule
import com.orange.omnis.library.authentication.domain.authenticationDomainModule
import com.orange.omnis.ui.coreUiModule
import com.orange.omnis.universe.care.domain.careDomainModule
import com.orange.omnis.universe.care.ui.consumption.ConsumptionViewModel
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel
import com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchChangeListener
import com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel
import com.orange.omnis.universe.care.ui.consumption.menu.BalancesSearchHandler
import com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineManagementViewModel
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel
import com.orange.omnis.universe.care.ui.deeplinks.ActiveOptionDeepLinkHandler
import com.orange.omnis.universe.care.ui.deeplinks.BalancesDeepLinkHandler
import com.orange.omnis.universe.care.ui.deeplinks.ChatSupportDeepLinkHandler
import com.orange.omnis.universe.care.ui.deeplinks.PlanDeepLinkHandler
import com.orange.omnis.universe.care.ui.logintasks.ConsumptionDisplayInitializerLoginTask
import com.orange.omnis.universe.care.ui.pay.PayTabViewModel
import com.orange.omnis.universe.care.ui.utilities.careUiUtilitiesModule
import org.kodein.di.Kodein
import org.kodein.di.generic.*

val careUiModule = Kodein.Module(name = "careUiModule") {
    // importOnce skips a module that this container has already imported, so other modules can
    // import the same dependencies without duplicate-import errors; careUiUtilitiesModule below
    // uses plain import and gets no such protection.
    importOnce(coreUiModule)
    importOnce(careDomainModule)
    importOnce(coreUserDomainModule)
    importOnce(coreConfigModule)
    importOnce(authenticationDomainModule)
    import(careUiUtilitiesModule)

    // Built lazily on first retrieval and then reused, so careSheetOrder is read from the
    // configuration only once, when this singleton is created.
    bind<CareUniverse>() with singleton {
        // The delegated property resolves OmnisConfiguration on first access, which is the
        // careSheetOrder read inside this factory.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        CareUniverse(
            authenticationService = instance(),
            userService = instance(),
            careService = instance(),
            careSheetOrder = omnisConfiguration.dashboardConfiguration.careSheetOrder,
            analyticsLogger = instanceOrNull(),
            careWidgetManager = instanceOrNull(),
            context = instance()
        )
    }

    // As a singleton, every consumer of this container receives the same controller and shares any
    // state it holds.
    bind<CareNavigationController>() with singleton {
        CareNavigationController()
    }

    // One shared listener instance, so every component that resolves it in this container refers
    // to the same object.
    bind<ConsumptionDisplaySwitchChangeListener>() with singleton {
        ConsumptionDisplaySwitchChangeListener()
    }

    // Tagged with the class name, so a lookup must pass that same string as the tag. Because this
    // is a provider, each retrieval builds a new view model, and keeping it across configuration
    // changes is left to the caller.
    bind<ConsumptionViewModel>(ConsumptionViewModel::class.java.name) with provider {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        ConsumptionViewModel(
            careService = instance(),
            aceService = instanceOrNull(),
            userService = instance(),
            validityService = instance(),
            careConfiguration = omnisConfiguration.careConfiguration,
            careWidgetManager = instanceOrNull()
        )
    }

    // Unlike the other view models, this one receives the whole OmnisConfiguration instead of a
    // single sub-configuration.
    bind<ConsumptionBalancesViewModel>(ConsumptionBalancesViewModel::class.java.name) with provider {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        ConsumptionBalancesViewModel(
            application = instance(),
            careService = instance(),
            optionsService = instanceOrNull(),
            omnisConfiguration = omnisConfiguration,
            careWidgetManager = instanceOrNull()
        )
    }

    bind<ConsumptionPlanViewModel>(ConsumptionPlanViewModel::class.java.name) with provider {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        ConsumptionPlanViewModel(
            careService = instance(),
            optionsService = instanceOrNull(),
            careConfiguration = omnisConfiguration.careConfiguration,
            phoneNumberFormatter = instance(),
            aceService = instanceOrNull(),
            ecareConfiguration = omnisConfiguration.ecareConfiguration
        )
    }

    bind<ConsumptionLineManagementViewModel>(ConsumptionLineManagementViewModel::class.java.name) with provider {
        ConsumptionLineManagementViewModel(
            careService = instance()
        )
    }

    bind<ConsumptionDisplaySwitchViewModel>(ConsumptionDisplaySwitchViewModel::class.java.name) with provider {
        ConsumptionDisplaySwitchViewModel(
            careUiPreferences = instance()
        )
    }

    bind<PayTabViewModel>(PayTabViewModel::class.java.name) with provider {
        // The arguments are positional, and each instance() resolves the type of the constructor
        // parameter in that position, so reordering the parameters changes what is injected.
        PayTabViewModel(instance(), instance())
    }

    // Each deep-link handler is a singleton built from one injected dependency whose type is
    // inferred from its constructor.
    bind<BalancesDeepLinkHandler>() with singleton {
        BalancesDeepLinkHandler(instance())
    }

    bind<ChatSupportDeepLinkHandler>() with singleton {
        ChatSupportDeepLinkHandler(instance())
    }

    bind<PlanDeepLinkHandler>() with singleton {
        PlanDeepLinkHandler(instance())
    }

    bind<ActiveOptionDeepLinkHandler>() with singleton {
        ActiveOptionDeepLinkHandler(instance())
    }

    bind<CareUiLibrariesHandler>() with singleton {
        CareUiLibrariesHandler()
    }

    bind<BalancesSearchHandler>() with singleton {
        BalancesSearchHandler(instance())
    }

    // The literal 10 fills the second constructor parameter. The other arguments are resolved by
    // the type of their position, so the constructor's parameter order must stay in step with this
    // call.
    bind<ConsumptionDisplayInitializerLoginTask>() with singleton {
        ConsumptionDisplayInitializerLoginTask(
            instance(),
            10,
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
}
