/*
 * Creates a TrustBadgeSearchHandler for a binding; its single constructor argument is resolved
 * from the Kodein scope by inferred type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.trustbadge.TrustBadgeSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object TrustBadgeSearchHandlerProvider : (NoArgSimpleBindingKodein<*>) -> TrustBadgeSearchHandler {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): TrustBadgeSearchHandler =
        TrustBadgeSearchHandler(scope.instance())
}
