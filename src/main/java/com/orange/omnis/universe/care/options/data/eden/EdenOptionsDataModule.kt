/*
 * Wires the Eden-backed options data layer into Kodein: it pulls in the Eden module, then binds
 * OptionsRepository to a singleton EdenOptionsRepository whose dependencies are resolved from the
 * container.
 */
package com.orange.omnis.universe.care.options.data.eden

import com.orange.omnis.eden.edenModule
import com.orange.omnis.universe.care.options.domain.OptionsRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val edenOptionsDataModule = Kodein.Module(name = "edenOptionsDataModule") {
	// importOnce skips edenModule if another module has already imported it, instead of failing on
	// the duplicate.
	importOnce(edenModule)

	bind<OptionsRepository>() with singleton {
		EdenOptionsRepository(
			edenRepository = instance(),
			userService = instance()
		)
	}

	bind<EdenOptionsDataLibrariesHandler>() with singleton {
		EdenOptionsDataLibrariesHandler()
	}
}
