/*
 * Creates a LegalInfoSearchHandler for a binding, with its only constructor argument looked up in
 * the Kodein scope by inferred type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.searchhandlers.LegalInfoSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object LegalInfoSearchHandlerProvider : (NoArgSimpleBindingKodein<*>) -> LegalInfoSearchHandler {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): LegalInfoSearchHandler =
        LegalInfoSearchHandler(scope.instance())
}
