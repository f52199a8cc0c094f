/*
 * Creates a ShareTheAppSearchHandler for a binding; its single constructor argument is looked up
 * in the Kodein scope by the parameter type.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.searchhandlers.ShareTheAppSearchHandler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object ShareTheAppSearchHandlerProvider : (NoArgSimpleBindingKodein<*>) -> ShareTheAppSearchHandler {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): ShareTheAppSearchHandler =
        ShareTheAppSearchHandler(scope.instance())
}
