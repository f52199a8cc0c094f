/*
 * Creates a MoreTabLinkHandler for a binding, resolving its one constructor argument from the
 * Kodein scope by inferred type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.deeplinks.MoreTabLinkHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object MoreTabLinkHandlerProvider : (NoArgSimpleBindingKodein<*>) -> MoreTabLinkHandler {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): MoreTabLinkHandler =
        MoreTabLinkHandler(scope.instance())
}
