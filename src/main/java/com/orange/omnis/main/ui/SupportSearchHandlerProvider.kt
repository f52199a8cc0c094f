package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.searchhandlers.SupportSearchHandler
import tw.l_2

internal object SupportSearchHandlerProvider : (l_2<*>) -> SupportSearchHandler {
    /**
     * Creates the handler with the single dependency that the scope resolves.
     */
    override fun invoke(scope: l_2<*>): SupportSearchHandler =
        SupportSearchHandler(scope.instance())
}
