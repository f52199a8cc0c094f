package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.deeplinks.DashboardBottomTabDeepLinkHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein as l_2
import org.kodein.di.generic.instance

internal object DashboardBottomTabDeepLinkHandlerProvider : (l_2<*>) -> DashboardBottomTabDeepLinkHandler {
    /**
     * Builds a new handler from the scope on each call; its one dependency comes from the scope.
     */
    override fun invoke(scope: l_2<*>): DashboardBottomTabDeepLinkHandler =
        DashboardBottomTabDeepLinkHandler(scope.instance())
}
