package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.trustbadge.TrustBadgeSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein as l_2
import org.kodein.di.generic.instance

internal object TrustBadgeSearchHandlerProvider : (l_2<*>) -> TrustBadgeSearchHandler {
    /**
     * Creates the handler, passing in the one dependency that the scope resolves.
     */
    override fun invoke(scope: l_2<*>): TrustBadgeSearchHandler =
        TrustBadgeSearchHandler(scope.instance())
}
