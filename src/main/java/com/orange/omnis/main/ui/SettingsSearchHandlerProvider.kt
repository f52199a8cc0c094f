/*
 * Creates a SettingsSearchHandler for a binding; its single constructor argument is resolved from
 * the Kodein scope by inferred type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.searchhandlers.SettingsSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object SettingsSearchHandlerProvider : (NoArgSimpleBindingKodein<*>) -> SettingsSearchHandler {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): SettingsSearchHandler =
        SettingsSearchHandler(scope.instance())
}
