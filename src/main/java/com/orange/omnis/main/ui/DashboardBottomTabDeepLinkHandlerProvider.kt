/*
 * Builds a DashboardBottomTabDeepLinkHandler for a binding; its single constructor argument is
 * resolved from the Kodein scope by the parameter's type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.deeplinks.DashboardBottomTabDeepLinkHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object DashboardBottomTabDeepLinkHandlerProvider : (NoArgSimpleBindingKodein<*>) -> DashboardBottomTabDeepLinkHandler {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): DashboardBottomTabDeepLinkHandler =
        DashboardBottomTabDeepLinkHandler(scope.instance())
}
