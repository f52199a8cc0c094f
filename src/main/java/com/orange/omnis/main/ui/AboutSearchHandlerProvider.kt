package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.about.AboutSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein as l_2
import org.kodein.di.generic.instance

internal object AboutSearchHandlerProvider : (l_2<*>) -> AboutSearchHandler {
    /**
     * Creates the handler with the single dependency that the scope resolves.
     */
    override fun invoke(scope: l_2<*>): AboutSearchHandler =
        AboutSearchHandler(scope.instance())
}
