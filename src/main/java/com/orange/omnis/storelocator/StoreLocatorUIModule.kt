/*
 * Registers the store locator view model and its deep link and search bar handlers, each built
 * from a single dependency resolved by type.
 */
package com.orange.omnis.storelocator

import com.orange.omnis.storelocator.domain.StoreLocatorService
import com.orange.omnis.storelocator.entrypoint.searchbar.StoreLocatorSearchHandler
import com.orange.omnis.storelocator.ui.StoreLocatorSupportdeepLinkHandler
import com.orange.omnis.storelocator.viewmodel.StoreLocatorViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

val storeLocatorUiModule = Kodein.Module("storeLocatorUiModule") {
    // A provider binding builds a new view model on every retrieval instead of reusing one.
    bind<StoreLocatorViewModel>() with provider { StoreLocatorViewModel(instance()) }
    // Singleton bindings build one handler on first retrieval and return that same instance
    // afterwards.
    bind<StoreLocatorSupportdeepLinkHandler>() with singleton { StoreLocatorSupportdeepLinkHandler(instance()) }
    bind<StoreLocatorSearchHandler>() with singleton { StoreLocatorSearchHandler(instance()) }
}
