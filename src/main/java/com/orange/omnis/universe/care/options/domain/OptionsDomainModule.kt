/*
 * Registers the options domain with Kodein, where one shared OptionsService and one shared
 * OptionsDomainLibrariesHandler are each built lazily on first request.
 */
package com.orange.omnis.universe.care.options.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

val optionsDomainModule = Kodein.Module(name = "optionsDomainModule") {
    // The implementation gets three required instances, one optional instance that is null when
    // unbound, and every bound instance of a further type.
    bind<OptionsService>() with singleton { OptionsServiceImpl(instance(), instance(), instance(), instanceOrNull(), allInstances()) }
    bind<OptionsDomainLibrariesHandler>() with singleton { OptionsDomainLibrariesHandler() }
}
