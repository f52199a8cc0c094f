/*
 * Registers the extra-consumption UI objects with the Kodein container. Their constructor
 * arguments are resolved from other bindings.
 */
package com.orange.omnis.feature.extra_consumption_ui

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val extraConsumptionUiModule = Kodein.Module("extraConsumptionUiModule") {
    // View models are tagged with their class name
    bind<ExtraConsumptionViewModel>(ExtraConsumptionViewModel::class.java.name) with provider {
        ExtraConsumptionViewModel(
            instance(),
            instance(),
        )
    }

    bind<ECBusinessEventViewModel>(ECBusinessEventViewModel::class.java.name) with provider {
        ECBusinessEventViewModel(
            instance()
        )
    }

    // Singleton creates one handler on first request and shares it afterwards.
    bind<ExtraConsumptionDeeplinkHandler>() with singleton {
        ExtraConsumptionDeeplinkHandler(
            instance()
        )
    }
}
