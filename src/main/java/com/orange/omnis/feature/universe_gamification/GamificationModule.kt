/*
 * Gathers the gamification UI, domain and data Kodein modules into one module, so any container
 * that imports it gets the bindings of all three layers.
 */
package com.orange.omnis.feature.universe_gamification

import com.orange.omnis.feature.universe_gamification_data.gamificationDataModule
import com.orange.omnis.feature.universe_gamification_domain.gamificationDomainModule
import com.orange.omnis.feature.universe_gamification_ui.gamificationUiModule

import org.kodein.di.Kodein

val gamificationModule = Kodein.Module("gamificationModule") {
    import(gamificationUiModule)
    import(gamificationDomainModule)
    import(gamificationDataModule)
}
