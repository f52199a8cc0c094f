/*
 * Kodein bindings: a new view model on every request, tagged with its class name, and one shared
 * deep link handler.
 */
package com.orange.omnis.feature.e_shop_ui

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val eShopUiModule = Kodein.Module("eShopUiModule") {
    bind<EShopViewModel>(EShopViewModel::class.java.name) with provider { EShopViewModel(instance()) }
    bind<EShopBottomNavDeepLinkHandler>() with singleton { EShopBottomNavDeepLinkHandler(instance()) }
}
