/*
 * Kodein module for the Flamingo emergency-services data layer: it imports flamingoModule once and
 * binds the domain repository and the libraries handler as singletons, each built on first
 * request.
 */
package com.orange.omnis.universe.care.emergencyservices.data.flamingo

import com.orange.omnis.flamingo.flamingoModule
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServicesRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.*

val flamingoEmergencyServicesDataModule = Kodein.Module("flamingoEmergencyServicesDataModule") {
    importOnce(flamingoModule)
    bind<EmergencyServicesRepository>() with singleton { FlamingoEmergencyServicesRepository(instance(), instance()) }
    bind<FlamingoEmergencyServicesDataLibrariesHandler>() with singleton { FlamingoEmergencyServicesDataLibrariesHandler() }
}
