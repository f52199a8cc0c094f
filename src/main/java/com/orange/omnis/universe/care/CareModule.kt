/*
 * Gathers the care domain, UI and dependency bindings into one Kodein module.
 */
package com.orange.omnis.universe.care

import com.orange.omnis.universe.care.domain.careDomainModule
import com.orange.omnis.universe.care.ui.careUiModule
import org.kodein.di.Kodein

val careModule = Kodein.Module("careModule") {
    importAll(careDomainModule, careUiModule)
    import(careDependenciesModule())
}
