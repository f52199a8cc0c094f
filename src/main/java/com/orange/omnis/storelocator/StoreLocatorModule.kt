/*
 * Bundles the store locator's UI, domain and data modules so the container needs only this one
 * import.
 */
package com.orange.omnis.storelocator

import com.orange.omnis.storelocator.data.storelocator.storeLocatorDataModule
import org.kodein.di.Kodein

val storeLocatorModule = Kodein.Module("storeLocatorModule") {
    importAll(storeLocatorUiModule, storeLocatorDomainModule)
    import(storeLocatorDataModule)
}
