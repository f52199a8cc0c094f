/*
 * Binds the versioning data layer in Kodein, with each binding created once as a singleton.
 */
package com.orange.omnis.library.versioning.data.flamingo

import com.orange.omnis.flamingo.flamingoModule
import com.orange.omnis.library.versioning.domain.VersioningRepository

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val flamingoVersioningDataModule = Kodein.Module(name = "flamingoVersioningDataModule") {
    // importOnce skips the flamingo module if it was already imported.
    importOnce(flamingoModule)

    // instance() resolves the FlamingoRepository constructor argument from the container.
    bind<VersioningRepository>() with singleton { FlamingoVersioningRepository(instance()) }

    bind<FlamingoVersioningDataLibrariesHandler>() with singleton { FlamingoVersioningDataLibrariesHandler() }
}
