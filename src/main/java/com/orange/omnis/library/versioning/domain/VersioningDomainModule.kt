/*
 * Kodein module that binds the versioning service, its preferences and the library handler as
 * singletons, so each is built once per container.
 */
package com.orange.omnis.library.versioning.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val versioningDomainModule = Kodein.Module("versioningDomainModule") {
    bind<VersioningService>() with singleton {
        // Arguments resolve by parameter type: the repository first, then the preferences.
        VersioningServiceImpl(
            instance(),
            instance()
        )
    }

    bind<VersioningPreferences>() with singleton {
        VersioningPreferences(instance())
    }

    bind<VersioningDomainLibrariesHandler>() with singleton {
        VersioningDomainLibrariesHandler()
    }
}
