/*
 * Wires the ace UI into Kodein: the universe, navigation controller, deep-link and search handlers
 * are shared singletons, while each view model lookup builds a new instance. Configuration values
 * are read from OmnisConfiguration when a singleton is first built, and the care domain bindings
 * are imported so the untyped instance() arguments can resolve.
 */
package com.orange.omnis.universe.ace.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.universe.ace.ui.contract.AceUiContract
import com.orange.omnis.universe.ace.ui.deeplinks.AceCatalogDeepLinkHandler
import com.orange.omnis.universe.ace.ui.detail.AceCatalogPageViewModel
import com.orange.omnis.universe.ace.ui.detail.AceNavigationController
import com.orange.omnis.universe.care.domain.careDomainModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * With allowSilentOverride false, binding the same type and tag twice fails unless that binding is
 * explicitly marked as an override.
 */
val aceUiModule = Kodein.Module(allowSilentOverride = false, name = "aceUiModule") {
    // importOnce skips the care domain module if it was already imported elsewhere.
    importOnce(careDomainModule)

    bind<AceUniverse>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        AceUniverse(
            instance(),
            instance(),
            omnisConfiguration.aceConfiguration,
            omnisConfiguration.dashboardConfiguration.aceSheetOrder,
        )
    }

    bind<AceNavigationController>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // instanceOrNull hands the controller null when its last dependency has no binding,
        // instead of failing resolution.
        AceNavigationController(
                instance(),
                omnisConfiguration.aceConfiguration,
                instanceOrNull())
    }
    // Callers outside this module ask for the contract; it is the same navigation controller.
    bind<AceUiContract>() with singleton { instance<AceNavigationController>() }

    // View models are bound under their class name as tag
    bind<AceViewModel>(AceViewModel::class.java.name) with provider {
        AceViewModel()
    }

    bind<AceCatalogPageViewModel>(AceCatalogPageViewModel::class.java.name) with provider {
        AceCatalogPageViewModel()
    }

    bind<AceCatalogDeepLinkHandler>() with singleton {
        AceCatalogDeepLinkHandler(instance())
    }

    bind<AceSearchHandler>() with singleton {
        AceSearchHandler(instance())
    }
}
