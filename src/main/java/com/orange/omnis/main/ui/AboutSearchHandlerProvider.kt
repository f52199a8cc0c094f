/*
 * Builds an AboutSearchHandler for a dependency binding, taking its one constructor argument from
 * the Kodein scope by inferred type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.about.AboutSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object AboutSearchHandlerProvider : (NoArgSimpleBindingKodein<*>) -> AboutSearchHandler {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): AboutSearchHandler =
        AboutSearchHandler(scope.instance())
}
