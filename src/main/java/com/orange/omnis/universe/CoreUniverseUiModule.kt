/*
 * Registers the dashboard universe monitor as one shared instance, and the view model as a new
 * instance per lookup under its class-name tag; both receive every bound DashboardUniverse.
 */
package com.orange.omnis.universe

import com.orange.omnis.domain.user.UserService
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val coreUniverseUiModule = Kodein.Module("coreUniverseUiModule") {

    // DashboardUniversesMonitor
    bind<DashboardUniversesMonitor>() with singleton { DashboardUniversesMonitor(allInstances<DashboardUniverse>()) }

    // DashboardUniversesViewModel
    bind<DashboardUniversesViewModel>(DashboardUniversesViewModel::class.java.name) with provider {
        DashboardUniversesViewModel(instance<UserService>(), allInstances<DashboardUniverse>())
    }
}
