package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.searchhandlers.ShareTheAppSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein as l_2
import org.kodein.di.generic.instance

internal object ShareTheAppSearchHandlerProvider : (l_2<*>) -> ShareTheAppSearchHandler {
    /**
     * Creates the handler, passing in the one dependency that the scope resolves.
     */
    override fun invoke(scope: l_2<*>): ShareTheAppSearchHandler =
        ShareTheAppSearchHandler(scope.instance())
}
