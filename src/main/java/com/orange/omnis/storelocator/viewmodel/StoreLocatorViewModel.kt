/*
 * Exposes the service's store locator as LiveData, derives city, service and country values from
 * its current contents, and drives loading through getStoreLocators, which moves state from
 * NOT_STARTED to ON_GOING and then to DONE or FAILED. The derived getters read the value at call
 * time, so before any data arrives they return empty lists or an empty string.
 */
package com.orange.omnis.storelocator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.storelocator.domain.StoreLocatorService
import com.orange.omnis.storelocator.model.Article
import com.orange.omnis.storelocator.model.StoreLocator

class StoreLocatorViewModel(private val storeLocatorService: StoreLocatorService) : ViewModel() {

    enum class State {
        NOT_STARTED,
        ON_GOING,
        DONE,
        FAILED
    }

    private val _state = MutableLiveData<State>().apply { value = State.NOT_STARTED }
    val state: LiveData<State> = _state

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    /**
     * Collects category names from every store without duplicates, in first-seen order; stores
     * tagged [A, B] and [B, C] give [A, B, C].
     */
    fun getServicesListFromStores() = ArrayList<String>().apply {
        storeLocatorService.storeLocator.value?.stores?.forEach {
            it.relatedProductOfferingCategoryAsStrings.forEach { productOfferingCategoryName ->
                if (!this.contains(productOfferingCategoryName)) {
                    add(productOfferingCategoryName)
                }
            }
        }
    }

    val storeLocator: LiveData<StoreLocator> = storeLocatorService.storeLocator

    fun getCitiesList(): List<String> =
        ArrayList<String>().apply {
            storeLocator.value?.cities?.forEach {
                it.city?.let { city ->
                    add(city)
                }
            }
        }

    /**
     * Scans stores and their places in order and returns the first non-blank country; returns an
     * empty string when nothing matches or no data is loaded.
     */
    fun getCountryName(): String {
        storeLocator.value?.stores?.let { stores ->
            for (store in stores) {
                store.place?.forEach {
                    val country = it.geographicCustomAddress?.country
                    if (!country.isNullOrBlank()) return country
                }
            }
        }
        return ""
    }

    fun getListOfStoreArticles(): List<Article> = storeLocatorService.getListOfStoreArticles()

    /**
     * Unlike the store-based list, this keeps duplicates and only drops null names.
     */
    fun getServicesList(): List<String> =
        ArrayList<String>().apply {
            storeLocator.value?.productofferingcategories?.forEach {
                it.productOfferingCategoryName?.let { productOfferingCategoryName ->
                    add(productOfferingCategoryName)
                }
            }
        }

    fun getStoreLocators(onComplete: ((Result<StoreLocator>) -> Unit)) {
        _state.updateValue(State.ON_GOING)
        storeLocatorService.getStoreLocators { result ->
            val it = result ?: return@getStoreLocators
            if (it.isSuccess) {
                // The callback runs before the state turns DONE.
                onComplete(it)
                _state.updateValue(State.DONE)
            }

            // Only a failed Result carries an exception, so this branch and the success branch
            // never both run; the error is updated before the state changes to FAILED.
            if (it.exceptionOrNull() != null) {
                _error.updateValue(it.omnisErrorOrNull())
                _state.updateValue(State.FAILED)
            }
        }
    }
}
