/*
 * Creates a SupportSearchHandler for a binding; its single constructor argument is resolved from
 * the Kodein scope by inferred type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.searchhandlers.SupportSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object SupportSearchHandlerProvider : (NoArgSimpleBindingKodein<*>) -> SupportSearchHandler {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): SupportSearchHandler =
        SupportSearchHandler(scope.instance())
}
