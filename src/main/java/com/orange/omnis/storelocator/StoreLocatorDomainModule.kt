/*
 * Binds the store locator service as one shared instance, built on first retrieval from four
 * dependencies the container resolves by type.
 */
package com.orange.omnis.storelocator

import com.orange.omnis.storelocator.domain.StoreLocatorService
import com.orange.omnis.storelocator.domain.StoreLocatorServiceImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

val storeLocatorDomainModule = Kodein.Module("storeLocatorDomainModule") {
    // Each instance() call is resolved by its constructor parameter type, so all four must be
    // bound in modules loaded alongside this one.
    bind<StoreLocatorService>() with singleton { StoreLocatorServiceImpl(instance(), instance(), instance(), instance()) }
}
