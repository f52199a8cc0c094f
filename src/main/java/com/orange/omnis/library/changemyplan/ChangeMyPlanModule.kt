/*
 * Groups the change-my-plan domain and UI Kodein modules, so callers import a single module.
 */
package com.orange.omnis.library.changemyplan

import com.orange.omnis.library.changemyplan.domain.changeMyPlanDomainModule
import com.orange.omnis.library.changemyplan.ui.changeMyPlanUiModule
import org.kodein.di.Kodein

val changeMyPlanModule = Kodein.Module("changeMyPlanModule") {
    importAll(
        changeMyPlanDomainModule,
        changeMyPlanUiModule
    )
}
