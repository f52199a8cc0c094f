package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.about.AboutSearchHandler
import tw.l_2

internal object AboutSearchHandlerProvider : (l_2<*>) -> AboutSearchHandler {
    /**
     * Creates the handler with the single dependency that the scope resolves.
     */
    override fun invoke(scope: l_2<*>): AboutSearchHandler =
        AboutSearchHandler(scope.instance())
}
