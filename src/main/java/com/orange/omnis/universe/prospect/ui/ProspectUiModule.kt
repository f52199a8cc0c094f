/*
 * Binds the prospect universe and its view model in Kodein, and both read OmnisConfiguration.
 */
package com.orange.omnis.universe.prospect.ui

import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

internal val prospectUiModule: Kodein.Module = Kodein.Module("prospectUiModule") {
    // There is one shared instance, and the two bare instance() calls resolve the authentication
    // and user services by constructor parameter type.
    bind<ProspectUniverse>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        ProspectUniverse(
            instance(),
            instance(),
            omnisConfiguration.dashboardConfiguration.prospectSheetOrder
        )
    }

    // A provider tagged with the class name, so every lookup builds a fresh view model.
    bind<ProspectViewModel>(ProspectViewModel::class.java.name) with provider {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        ProspectViewModel(omnisConfiguration)
    }
}
