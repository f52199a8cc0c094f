/*
 * Exposes the latest loaded StoreLocator as observable LiveData, a loader that reports through a
 * nullable Result callback, and the store info articles.
 */
package com.orange.omnis.storelocator.domain

import androidx.lifecycle.LiveData
import com.orange.omnis.storelocator.model.Article
import com.orange.omnis.storelocator.model.StoreLocator

interface StoreLocatorService {
    val storeLocator: LiveData<StoreLocator>
    fun getListOfStoreArticles():List<Article>
    fun getStoreLocators(
        onComplete: (Result<StoreLocator>?) -> Unit
    )
}
