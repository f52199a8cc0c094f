/*
 * Loads the store locator in the user's language, keeps it in LiveData for observers and reports
 * the outcome to the caller. Separately, it builds store info articles from the ACE catalog that
 * AceService already holds. The repository result is pushed into the LiveData before the success
 * callback runs.
 */
package com.orange.omnis.storelocator.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.storelocator.model.Article
import com.orange.omnis.storelocator.model.StoreLocator
import com.orange.omnis.universe.ace.domain.AceService
import java.util.Locale

internal class StoreLocatorServiceImpl(
    private val storeLocatorRepository: StoreLocatorRepository,
    private val userService: UserService,
    private val aceService: AceService,
    private val analyticsLogger: AnalyticsLogger?) : StoreLocatorService {

    private val _storeLocator = MutableLiveData<StoreLocator>()
    override val storeLocator: LiveData<StoreLocator> = _storeLocator


    /**
     * Reads only the catalog's current value and starts no load. A missing catalog, no catalog
     * named STOREINFOS or null items all give an empty list. Only the first matching catalog is
     * used.
     */
    override fun getListOfStoreArticles():List<Article> {
        val listOfArticles = mutableListOf<Article>()
        aceService.aceCatalogs.value?.firstOrNull {
            it.name == "STOREINFOS"
        }?.items?.forEach {
            listOfArticles.add(Article(it.title, it.description))
        }
        return listOfArticles
    }

    override fun getStoreLocators(
        onComplete: (Result<StoreLocator>?) -> Unit
    ) {
        // The language is the preferred locale's language code, falling back to the device default
        // when none is set. It is lowercased with Locale.ROOT so the result does not depend on
        // device case rules; for example, a French locale gives fr.
        storeLocatorRepository.getStoreLocators(
            (userService.preferredLanguage.value ?: Locale.getDefault()).language
                .lowercase(Locale.ROOT)) {
            when {
                it.isSuccess -> {
                    val storeLocator = it.getOrThrow()
                    _storeLocator.updateValue(storeLocator)
                    onComplete(Result.success(storeLocator))
                }
            }
            // Runs for failures only, since a success carries no exception; this implementation
            // never passes null to onComplete.
            it.exceptionOrNull()?.let { throwable ->
                onComplete(Result.failure(throwable))
            }
        }
    }

}
