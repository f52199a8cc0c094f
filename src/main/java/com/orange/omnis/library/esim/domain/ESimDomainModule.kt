/*
 * Registers one shared ESimService with Kodein, built from two constructor dependencies that
 * Kodein resolves by their parameter types.
 */
package com.orange.omnis.library.esim.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val eSimDomainModule = Kodein.Module(name = "eSimDomainModule") {
	bind<ESimService>() with singleton {
		ESimServiceImpl(
			instance(),
			instance()
		)
	}
}
