/*
 * Registers a Kodein module that builds one shared ImplicitAuthenticationWay from the container's
 * authentication service, network manager, optional analytics logger and the implicit section of
 * the app configuration.
 */
package com.orange.omnis.library.authentication.ui.implicit

import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.authentication.domain.AuthenticationService
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

val implicitAuthenticationModule = Kodein.Module(name = "implicitAuthenticationModule") {
    // Singleton, so every consumer shares the same way and therefore the same loginError LiveData.
    bind<ImplicitAuthenticationWay>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // Falls back to a default ImplicitAuthenticationConfig when the configuration has no
        // authentication section or yields no implicit entry.
        instance<AuthenticationService>().let { service ->
            ImplicitAuthenticationWay(
                authenticationService = service,
                authenticationWayConfig = omnisConfiguration
                    .authenticationConfiguration
                    ?.getAuthenticationConfig<ImplicitAuthenticationConfig>()
                    ?: ImplicitAuthenticationConfig(),
                networkManager = instance(),
                analyticsLogger = instanceOrNull<AnalyticsLogger>()
            )
        }
    }
}
