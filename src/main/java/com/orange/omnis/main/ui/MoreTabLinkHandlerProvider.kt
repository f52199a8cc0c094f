package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.deeplinks.MoreTabLinkHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein as l_2
import org.kodein.di.generic.instance

internal object MoreTabLinkHandlerProvider : (l_2<*>) -> MoreTabLinkHandler {
    /**
     * Its only dependency is resolved from the scope on each call.
     */
    override fun invoke(scope: l_2<*>): MoreTabLinkHandler =
        MoreTabLinkHandler(scope.instance())
}
