/*
 * Kodein bindings for the authentication UI: one shared preferences store, and a view model built
 * afresh on each lookup from the injected authentication service and dashboard universes monitor.
 */
package com.orange.omnis.library.authentication.ui.contract

import org.kodein.di.Kodein
import com.orange.omnis.domain.kodein.bindViewModel
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * With allowSilentOverride false, binding these types again without an explicit override fails
 * instead of replacing them.
 */
val authenticationUiContractModule = Kodein.Module(
    "authenticationUiContractModule",
    allowSilentOverride = false
) {

    bind<AuthenticationUiPreferences>() with singleton { AuthenticationUiPreferences(instance()) }

    bindViewModel<AuthenticationViewModel>(
        tag = AuthenticationViewModel::class.java.name
    ) with provider {
        AuthenticationViewModel(
            authenticationService = instance(),
            dashboardUniversesMonitor = instance()
        )
    }
}
