/*
 * Registers the care domain's objects in a Kodein module: the care service, a libraries handler
 * and the plan preferences, each a singleton shared by every injection.
 */
package com.orange.omnis.universe.care.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

val careDomainModule = Kodein.Module("careDomainModule") {

    bind<CareService>() with singleton {
        // The last two arguments use instanceOrNull, so the service is still built when those
        // bindings are absent and gets null instead.
        CareServiceImpl(
            instance(),
            instance(),
            instance(),
            instanceOrNull(),
            instanceOrNull()
        )
    }

    bind<CareDomainLibrariesHandler>() with singleton {
        CareDomainLibrariesHandler()
    }

    bind<CarePreferences>() with singleton {
        CarePreferences(instance())
    }
}
