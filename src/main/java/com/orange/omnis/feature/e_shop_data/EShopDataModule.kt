/*
 * Binds EShopRepository to a single shared EShopRepositoryImpl, so every lookup through this
 * Kodein module gets the same instance.
 */
package com.orange.omnis.feature.e_shop_data

import com.orange.omnis.feature.e_shop_domain.EShopRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val eShopDataModule = Kodein.Module(name = "eShopDataModule") {

    bind<EShopRepository>() with singleton { EShopRepositoryImpl() }
}
