package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.searchhandlers.LegalInfoSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein as l_2
import org.kodein.di.generic.instance

internal object LegalInfoSearchHandlerProvider : (l_2<*>) -> LegalInfoSearchHandler {
    /**
     * Creates the handler, passing in the one dependency that the scope resolves.
     */
    override fun invoke(scope: l_2<*>): LegalInfoSearchHandler =
        LegalInfoSearchHandler(scope.instance())
}
