package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.language.LanguageSearchHandler
import tw.l_2

internal object LanguageSearchHandlerProvider : (l_2<*>) -> LanguageSearchHandler {
    /**
     * Creates the handler with the single dependency that the scope resolves.
     */
    override fun invoke(scope: l_2<*>): LanguageSearchHandler =
        LanguageSearchHandler(scope.instance())
}
