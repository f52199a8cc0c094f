/*
 * Registers this feature's dependencies in a Kodein module. AuthCheckViewModel is bound with a
 * provider, so each lookup builds a new instance from the container's user and auth services. The
 * two handlers are singletons, created once on first lookup and then shared.
 */
package com.orange.omnis.feature.my_document_ui

import com.orange.omnis.feature.my_document_ui.handler.MyDocumentDeeplinkHandler
import com.orange.omnis.feature.my_document_ui.handler.MyDocumentSearchHandler
import org.kodein.di.Kodein
import com.orange.omnis.domain.kodein.bindViewModel
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val myDocumentUiModule = Kodein.Module("myDocumentUiModule") {
    bindViewModel<AuthCheckViewModel>() with provider {
        AuthCheckViewModel(
            userService = instance(),
            authService = instance()
        )
    }

    bind<MyDocumentDeeplinkHandler>() with singleton {
        // The constructor argument is resolved by type from the container, so a matching binding
        // must exist elsewhere.
        MyDocumentDeeplinkHandler(instance())
    }
    bind<MyDocumentSearchHandler>() with singleton {
        MyDocumentSearchHandler(instance())
    }
}
