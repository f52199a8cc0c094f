package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein as l_2
import org.kodein.di.generic.instance

internal object ThirdPartyLibrariesSearchHandlerProvider : (l_2<*>) -> ThirdPartyLibrariesSearchHandler {
    /**
     * Creates the handler, passing in the one dependency that the scope resolves for it.
     */
    override fun invoke(scope: l_2<*>): ThirdPartyLibrariesSearchHandler =
        ThirdPartyLibrariesSearchHandler(scope.instance())
}
