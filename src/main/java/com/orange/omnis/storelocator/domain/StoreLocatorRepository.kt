/*
 * Contract for loading a StoreLocator for a language code, with success or failure reported
 * asynchronously through a callback.
 */
package com.orange.omnis.storelocator.domain

import com.orange.omnis.storelocator.model.StoreLocator

interface StoreLocatorRepository {
    fun getStoreLocators(
        language: String,
        onComplete: (Result<StoreLocator>) -> Unit
    )
}
