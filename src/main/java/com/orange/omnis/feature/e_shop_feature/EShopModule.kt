/*
 * Bundles the e-shop UI, domain and data Kodein modules into one module that imports all three.
 */
package com.orange.omnis.feature.e_shop_feature

import com.orange.omnis.feature.e_shop_data.eShopDataModule
import com.orange.omnis.feature.e_shop_domain.eShopDomainModule
import com.orange.omnis.feature.e_shop_ui.eShopUiModule
import org.kodein.di.Kodein

val eShopModule = Kodein.Module("eShopModule") {
    importAll(eShopUiModule, eShopDomainModule, eShopDataModule)
}
