/*
 * Combines the emergency services UI and domain Kodein modules, so importing this one module wires
 * both into the dependency graph.
 */
package com.orange.omnis.universe.care.emergencyservices

import com.orange.omnis.universe.care.emergencyservices.domain.emergencyServicesDomainModule
import com.orange.omnis.universe.care.emergencyservices.ui.emergencyServicesUiModule
import org.kodein.di.Kodein

val emergencyServicesModule = Kodein.Module("emergencyServicesModule") {
    importAll(
        emergencyServicesUiModule,
        emergencyServicesDomainModule
    )
}
