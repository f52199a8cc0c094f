/*
 * Registers the gamification screens' dependencies in a Kodein module, so each constructor
 * argument passed as instance() is looked up by type from the container.
 */
package com.orange.omnis.feature.universe_gamification_ui

import com.orange.omnis.domain.kodein.bindViewModel
import com.orange.omnis.feature.universe_gamification_ui.deeplink.GamificationUniverseDeepLinkHandler
import com.orange.omnis.feature.universe_gamification_ui.deeplink.WheelOfFortuneDeepLinkHandler
import org.kodein.di.Kodein
import org.kodein.di.generic.*

val gamificationUiModule = Kodein.Module("gamificationUiModule") {

    // singleton builds the universe once, on first lookup, and hands every caller that same
    // instance.
    bind<GamificationDashUniverse>() with singleton { GamificationDashUniverse(instance(), instance(), instance()) }

    // provider builds a new view model on each lookup, so no instance is shared.
    bindViewModel<WheelOfFortuneViewModel>() with provider { WheelOfFortuneViewModel(instance(), instance()) }
    bindViewModel<GamificationViewModel>() with provider { GamificationViewModel(instance(), instance()) }

    bind<GamificationUniverseDeepLinkHandler>() with singleton {
        GamificationUniverseDeepLinkHandler(
            instance()
        )
    }

    bind<WheelOfFortuneDeepLinkHandler>() with singleton {
        WheelOfFortuneDeepLinkHandler(
            instance()
        )
    }
}
