package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.language.LanguageSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein as l_2
import org.kodein.di.generic.instance

internal object LanguageSearchHandlerProvider : (l_2<*>) -> LanguageSearchHandler {
    /**
     * Creates the handler with the single dependency that the scope resolves.
     */
    override fun invoke(scope: l_2<*>): LanguageSearchHandler =
        LanguageSearchHandler(scope.instance())
}
