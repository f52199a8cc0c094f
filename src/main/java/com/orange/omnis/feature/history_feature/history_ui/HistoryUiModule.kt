/*
 * Declares a Kodein module that registers two handlers as singletons, each built once with one
 * dependency that Kodein resolves by type.
 */
package com.orange.omnis.feature.history_feature.history_ui

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val historyUiModule = Kodein.Module("historyUiModule") {
    // instance() infers the required type from the constructor parameter, so that type must be
    // bound in some module loaded alongside this one.
    bind<HistorySearchHandler>() with singleton { HistorySearchHandler(instance()) }
    bind<HistoryDeepLinkHandler>() with singleton { HistoryDeepLinkHandler(instance()) }
}
