package com.orange.omnis.feature.e_shop_ui

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val eShopUiModule = Kodein.Module("eShopUiModule") {
    bind<EShopBottomNavDeepLinkHandler>() with singleton { EShopBottomNavDeepLinkHandler(instance()) }
}
