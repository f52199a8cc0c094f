/*
 * Registers a Kodein module that binds EShopService to one shared EShopServiceImpl, created on
 * first request, whose repository comes from whatever EShopRepository binding the container holds.
 */
package com.orange.omnis.feature.e_shop_domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val eShopDomainModule =
    Kodein.Module(name = "eShopDomainModule") {
        bind<EShopService>() with
                singleton {
                    EShopServiceImpl(repository = instance())
                }
    }
