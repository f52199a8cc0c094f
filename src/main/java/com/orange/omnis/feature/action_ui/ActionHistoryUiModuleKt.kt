/*
 * Declares a Kodein module that wires the action-history view model and its search and deep-link
 * handlers, each getting its one constructor argument from the container.
 */
package com.orange.omnis.feature.action_ui

import com.orange.omnis.feature.action_ui.handler.ActionHistoryDeepLinkHandler
import com.orange.omnis.feature.action_ui.handler.ActionHistorySearchHandler

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

val actionUiModule = Kodein.Module("actionUiModule") {
    // Tagged with the class name and bound as a provider, so each lookup builds a new view model.
    bind<ActionHistoryViewModel>(tag = ActionHistoryViewModel::class.java.name) with provider { ActionHistoryViewModel(instance()) }
    bind<ActionHistorySearchHandler>() with singleton { ActionHistorySearchHandler(instance()) }
    bind<ActionHistoryDeepLinkHandler>() with singleton { ActionHistoryDeepLinkHandler(instance()) }
}
