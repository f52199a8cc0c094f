package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.deeplinks.MoreTabLinkHandler
import tw.l_2

internal object MoreTabLinkHandlerProvider : (l_2<*>) -> MoreTabLinkHandler {
    /**
     * Its only dependency is resolved from the scope on each call.
     */
    override fun invoke(scope: l_2<*>): MoreTabLinkHandler =
        MoreTabLinkHandler(scope.instance())
}
