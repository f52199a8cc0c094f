/*
 * Kodein module for the Flamingo-backed options data layer. It imports the shared Flamingo module
 * once and binds the repository and the library handler as singletons.
 */
package com.orange.omnis.universe.care.options.data.flamingo

import com.orange.omnis.flamingo.flamingoModule
import com.orange.omnis.universe.care.options.domain.OptionsRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val flamingoOptionsDataModule = Kodein.Module("flamingoOptionsDataModule") {
    importOnce(flamingoModule)
    // Both constructor arguments are resolved by type from the container, so their bindings have
    // to come from this module or one it imports, such as flamingoModule.
    bind<OptionsRepository>() with singleton { FlamingoOptionsRepository(instance(), instance()) }
    bind<FlamingoOptionsDataLibrariesHandler>() with singleton { FlamingoOptionsDataLibrariesHandler() }
}
