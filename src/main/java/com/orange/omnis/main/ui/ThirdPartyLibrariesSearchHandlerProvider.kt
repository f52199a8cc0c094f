/*
 * Creates a ThirdPartyLibrariesSearchHandler for a binding; its single constructor argument is
 * resolved from the Kodein scope by the parameter type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object ThirdPartyLibrariesSearchHandlerProvider : (NoArgSimpleBindingKodein<*>) -> ThirdPartyLibrariesSearchHandler {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): ThirdPartyLibrariesSearchHandler =
        ThirdPartyLibrariesSearchHandler(scope.instance())
}
