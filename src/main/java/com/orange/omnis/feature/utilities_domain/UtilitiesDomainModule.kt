/*
 * Registers the utilities service with Kodein as a singleton, built around whichever
 * UtilitiesRepository the container supplies.
 */
package com.orange.omnis.feature.utilities_domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val utilitiesDomainModule = Kodein.Module(name = "utilitiesDomainModule") {
    bind<UtilitiesService>() with singleton { UtilitiesServiceImpl(instance()) }
}
