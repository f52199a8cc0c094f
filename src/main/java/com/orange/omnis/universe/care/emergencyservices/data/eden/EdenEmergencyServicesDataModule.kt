/*
 * Wires the Eden-backed data layer: EmergencyServicesRepository resolves to one shared
 * EdenEmergencyServicesRepository built from the injected Eden repository and user service.
 */
package com.orange.omnis.universe.care.emergencyservices.data.eden

import com.orange.omnis.eden.edenModule
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServicesRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val edenEmergencyServicesDataModule = Kodein.Module("edenEmergencyServicesDataModule") {
    // importOnce skips edenModule if another module has already imported it, which avoids a
    // duplicate-import error.
    importOnce(edenModule)

    bind<EmergencyServicesRepository>() with singleton {
        EdenEmergencyServicesRepository(
            edenRepository = instance(),
            userService = instance()
        )
    }
    bind<EdenEmergencyServicesDataLibrariesHandler>() with singleton {
        EdenEmergencyServicesDataLibrariesHandler()
    }
}
