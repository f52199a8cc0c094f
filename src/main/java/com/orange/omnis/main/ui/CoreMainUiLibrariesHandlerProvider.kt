/*
 * Builds a CoreMainUiLibrariesHandler from only the about-screen section of the app configuration,
 * which is fetched through Kodein.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CoreMainUiLibrariesHandlerProvider : (NoArgSimpleBindingKodein<*>) -> CoreMainUiLibrariesHandler {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): CoreMainUiLibrariesHandler {
        // The delegated property resolves the configuration lazily, on its first read in the
        // return line below.
        val omnisConfiguration: OmnisConfiguration by scope.kodein.instance()
        return CoreMainUiLibrariesHandler(omnisConfiguration.aboutScreenConfiguration)
    }
}
