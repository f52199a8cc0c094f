/*
 * Kodein module that wires hack authentication. It supplies one shared HackAuthenticationWay built
 * from configuration, and a new HackAuthenticationViewModel on each lookup.
 */
package com.orange.omnis.library.authentication.ui.hack

import com.orange.omnis.config.HackAuthenticationConfig
import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Kodein DI module for [HackAuthenticationWay] and [HackAuthenticationViewModel]
 */
val hackAuthenticationModule = Kodein.Module("hackAuthenticationModule") {

    bind<HackAuthenticationWay>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // Falls back to a default HackAuthenticationConfig when the configuration has no
        // authentication section or that section has no hack config.
        val hackAuthenticationConfig = omnisConfiguration
            .authenticationConfiguration
            ?.hackAuthenticationConfig ?: HackAuthenticationConfig()
        HackAuthenticationWay(hackAuthenticationConfig)
    }

    // Tagged with the class name; the provider builds a new instance on every request, with its
    // four arguments resolved from Kodein by type.
    bind<HackAuthenticationViewModel>(tag = HackAuthenticationViewModel::class.java.name) with provider {
        HackAuthenticationViewModel(
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
}
