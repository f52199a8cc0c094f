package com.orange.omnis.universe.care.emergencyservices.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

/**
 * Registers the domain's bindings as singletons, so each container hands out one shared instance.
 */
val emergencyServicesDomainModule = Kodein.Module("emergencyServicesDomainModule") {
    // region Service
    bind<EmergencyServicesService>() with singleton { EmergencyServicesServiceImpl(instance(), instance(), instance(), instanceOrNull()) }
    // endregion

    // region Third party libraries
    bind<EmergencyServicesDomainLibrariesHandler>() with singleton { EmergencyServicesDomainLibrariesHandler() }
    // endregion
}
