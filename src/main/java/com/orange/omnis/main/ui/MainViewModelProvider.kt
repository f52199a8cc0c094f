/*
 * Builds a MainViewModel from dependencies in the Kodein scope plus parts of the app
 * configuration; the arguments are positional, so their order must match the constructor.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

internal object MainViewModelProvider : (NoArgBindingKodein<*>) -> MainViewModel {
    override fun invoke(scope: NoArgBindingKodein<*>): MainViewModel {
        // Resolved lazily on first read; authenticationConfiguration may be null.
        val omnisConfiguration: OmnisConfiguration by scope.kodein.instance()
        // Arguments taken with instanceOrNull are optional, so a missing binding passes null
        // instead of failing; launching the login page defaults to true when the authentication
        // configuration or its flag is absent.
        return MainViewModel(
            scope.instance(),
            scope.instance(),
            scope.instanceOrNull(),
            omnisConfiguration.authenticationConfiguration,
            scope.instance(),
            scope.instance(),
            scope.instanceOrNull(),
            scope.instance(),
            scope.instanceOrNull(),
            scope.instance(),
            omnisConfiguration.authenticationConfiguration?.shouldLaunchLoginPageConfiguration ?: true
        )
    }
}
