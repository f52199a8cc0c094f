/*
 * Wires the terms-and-conditions UI into Kodein: the UI contract resolves to one shared navigation
 * controller, and a startup task is also kept as a singleton.
 */
package com.orange.omnis.library.termsandconditions.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.onboarding.library.termsandconditions.ui.contract.TermsAndConditionsUiContract
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val termsAndConditionsUiModule = Kodein.Module(name = "termsAndConditionsUiModule") {
    bind<TermsAndConditionsUiContract>() with singleton {
        // The delegate resolves the configuration lazily, when the controller below is built.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()

        TermsAndConditionsNavigationController(
            termsAndConditionsService = instance(),
            userService = instance(),
            termsAndConditionsConfiguration = omnisConfiguration.termsAndConditionsConfiguration,
        )
    }

    // Bound under its own type, inferred from the created task.
    bind() from singleton {
        TermsAndConditionsStartupTask(
            context = instance(),
            order = 30,
        )
    }
}
