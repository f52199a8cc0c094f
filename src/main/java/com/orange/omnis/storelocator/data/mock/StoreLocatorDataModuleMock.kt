/*
 * Kodein module that binds StoreLocatorRepository to one shared StoreLocatorRepositoryMock,
 * created on first request.
 */
package com.orange.omnis.storelocator.data.mock

import com.orange.omnis.storelocator.domain.StoreLocatorRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val storeLocatorDataModuleMock = Kodein.Module("storeLocatorDataModuleMock") {
    bind<StoreLocatorRepository>() with singleton { StoreLocatorRepositoryMock() }
}
