package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.searchhandlers.SupportSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein as l_2
import org.kodein.di.generic.instance

internal object SupportSearchHandlerProvider : (l_2<*>) -> SupportSearchHandler {
    /**
     * Creates the handler with the single dependency that the scope resolves.
     */
    override fun invoke(scope: l_2<*>): SupportSearchHandler =
        SupportSearchHandler(scope.instance())
}
