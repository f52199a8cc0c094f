/*
 * Kodein module that wires the authentication domain: preferences, the service, the libraries
 * handler and the login task processor. Each is bound as a singleton, so one instance is shared
 * per container.
 */
package com.orange.omnis.library.authentication.domain

import android.content.Context
import com.orange.omnis.library.authentication.domain.logintasks.LoginTaskProcessor
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val authenticationDomainModule = Kodein.Module("authenticationDomainModule") {

    bind<AuthenticationPreferences>() with singleton {
        AuthenticationPreferences(
            preferences = instance()
        )
    }

    bind<AuthenticationService>() with singleton {
        // allInstances collects every AuthenticationEventsListener bound in the container, so
        // listeners from other modules are passed in. The other dependencies must be bound
        // elsewhere, or resolution fails.
        AuthenticationServiceImpl(
            userService = instance(),
            authenticationRepository = instance(),
            authenticationPreferences = instance(),
            applicationLifecycleObserver = instance(),
            authenticationEventsListeners = allInstances()
        )
    }

    bind<AuthenticationDomainLibrariesHandler>() with singleton {
        AuthenticationDomainLibrariesHandler()
    }

    // A Context must be bound in the container; the explicit type argument selects that binding.
    bind<LoginTaskProcessor>() with singleton { LoginTaskProcessor(instance<Context>()) }
}
