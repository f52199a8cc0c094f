/*
 * Creates a LanguageSearchHandler for a binding, resolving its one constructor dependency from the
 * Kodein scope by inferred type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.language.LanguageSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object LanguageSearchHandlerProvider : (NoArgSimpleBindingKodein<*>) -> LanguageSearchHandler {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): LanguageSearchHandler =
        LanguageSearchHandler(scope.instance())
}
