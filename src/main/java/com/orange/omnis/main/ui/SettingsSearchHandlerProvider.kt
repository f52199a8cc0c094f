package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.searchhandlers.SettingsSearchHandler
import tw.l_2

internal object SettingsSearchHandlerProvider : (l_2<*>) -> SettingsSearchHandler {
    /**
     * Creates the handler with the single dependency that the scope resolves.
     */
    override fun invoke(scope: l_2<*>): SettingsSearchHandler =
        SettingsSearchHandler(scope.instance())
}
