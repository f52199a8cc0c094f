/*
 * Registers the favorite-numbers UI objects in a Kodein module, each as a singleton: a navigation
 * controller, the view model, three entry-point handlers and the preferences. The view model and
 * the preferences both read the favorite-numbers section of the shared OmnisConfiguration. When
 * that section is null, they substitute a default-constructed configuration.
 */
package com.orange.omnis.feature.favnum.ui

import com.orange.omnis.config.FavoriteNumbersConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersPreferences
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersService
import com.orange.omnis.feature.favnum.ui.entrypoint.FavoriteNumberSearchHandlerMega
import com.orange.omnis.feature.favnum.ui.entrypoint.FavoriteNumbersDeepLinkHandler
import com.orange.omnis.feature.favnum.ui.entrypoint.FavoriteNumbersSearchHandler
import com.orange.omnis.library.contact.domain.ContactService
import org.kodein.di.Kodein
import com.orange.omnis.domain.kodein.bindViewModel
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val favoriteNumbersUiModule = Kodein.Module("favoriteNumbersUiModule") {
    bind<FavoriteNumbersNavigationController>() with singleton {
        FavoriteNumbersNavigationController()
    }
    bindViewModel<FavoriteNumbersViewModel>() with singleton {
        // The delegated property is resolved from the container when it is first read, inside the
        // constructor call below.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // The service, contact service and preferences come from the container. Because the
        // preferences are bound as a singleton below, the view model shares that one instance.
        FavoriteNumbersViewModel(
            instance<FavoriteNumbersService>(),
            instance<ContactService>(),
            omnisConfiguration.favoriteNumbersConfiguration ?: FavoriteNumbersConfiguration(),
            instance<FavoriteNumbersPreferences>()
        )
    }
    bind<FavoriteNumbersDeepLinkHandler>() with singleton {
        // The argument type is inferred from the constructor parameter.
        FavoriteNumbersDeepLinkHandler(instance())
    }
    bind<FavoriteNumbersSearchHandler>() with singleton {
        FavoriteNumbersSearchHandler(instance())
    }
    bind<FavoriteNumberSearchHandlerMega>() with singleton {
        FavoriteNumberSearchHandlerMega(instance())
    }
    bind<FavoriteNumbersPreferences>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // This uses the same null fallback as the view model, but each fallback builds its own
        // default configuration object.
        FavoriteNumbersPreferences(instance(), omnisConfiguration.favoriteNumbersConfiguration ?: FavoriteNumbersConfiguration(), instance())
    }
}
