package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.searchhandlers.SettingsSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein as l_2
import org.kodein.di.generic.instance

internal object SettingsSearchHandlerProvider : (l_2<*>) -> SettingsSearchHandler {
    /**
     * Creates the handler with the single dependency that the scope resolves.
     */
    override fun invoke(scope: l_2<*>): SettingsSearchHandler =
        SettingsSearchHandler(scope.instance())
}
