/*
 * Registers the domain bindings as singletons: the catalog service, whose repository and user
 * service are resolved from the container, and the libraries handler.
 */
package com.orange.omnis.universe.ace.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val aceDomainModule = Kodein.Module("aceDomainModule") {
    bind<AceService>() with singleton { AceServiceImpl(instance(), instance()) }
    bind<AceDomainLibrariesHandler>() with singleton { AceDomainLibrariesHandler() }
}
