/*
 * Kodein module that binds user preferences, the user service and the libraries handler, each as a
 * singleton.
 */
package com.orange.omnis.domain.user

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

internal val coreUserDomainModule = Kodein.Module("coreUserDomainModule") {
    bind<UserPreferences>() with singleton { UserPreferences(instance()) }
    // The second dependency is optional: instanceOrNull passes null when nothing is bound.
    bind<UserService>() with singleton { UserServiceImpl(instance(), instanceOrNull()) }
    bind<CoreUserDomainLibrariesHandler>() with singleton { CoreUserDomainLibrariesHandler() }
}
