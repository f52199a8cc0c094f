/*
 * Fetches the store locator for a language through the API and hands the outcome to the caller's
 * callback, passing the response through unchanged and forwarding failures as they are.
 */
package com.orange.omnis.storelocator.data.storelocator

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.storelocator.api.StoreLocatorApi
import com.orange.omnis.storelocator.domain.StoreLocatorRepository
import com.orange.omnis.storelocator.model.StoreLocator

internal class StoreLocatorRepositoryImpl(private val storeLocatorApi: StoreLocatorApi)
    : StoreLocatorRepository, BaseRepository() {

    override fun getStoreLocators(
        language: String,
        onComplete: (Result<StoreLocator>) -> Unit
    ) {
        storeLocatorApi.getStoreLocators(language).enqueueMap(
            onMapping = { it },
            onComplete = {
                if (it.isSuccess) {
                    // Exactly one of this branch and the failure branch runs, since a Result is
                    // either a success or a failure.
                    onComplete(Result.success(it.getOrThrow()))
                }
                if (it.isFailure) {
                    onComplete(it)
                }
            })
    }
}
