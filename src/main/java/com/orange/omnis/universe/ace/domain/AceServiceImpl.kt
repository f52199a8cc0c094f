/*
 * Keeps the fetched catalogs and the last fetch error in two LiveData streams, and refetches
 * whenever the user's preferred language changes. Construction attaches a permanent observer to
 * that language, and LiveData calls it at once if a language is already set, which triggers a
 * first fetch. onClear must be called to detach it. Each repository callback pushes both streams
 * from the same result, with the catalogs set to null on failure.
 */
package com.orange.omnis.universe.ace.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService

import java.util.Locale

class AceServiceImpl(
        private val aceRepository: AceRepository,
        private val userService: UserService) : AceService {

    private val _aceCatalogs = MutableLiveData<List<AceCatalog>>()
    override val aceCatalogs: LiveData<List<AceCatalog>> = _aceCatalogs
    private val _aceCatalogsError = MutableLiveData<OmnisError?>()
    override val aceCatalogsError: LiveData<OmnisError?> = _aceCatalogsError

    /**
     * Kept in a field so that onClear removes the same instance that init registered.
     */
    private val preferredLanguageObserver = PreferredLanguageObserver()

    init {
        // Observe until service is cleared
        userService.preferredLanguage.observeForever(preferredLanguageObserver)
    }

    fun onClear() {
        userService.preferredLanguage.removeObserver(preferredLanguageObserver)
    }

    /**
     * If no preferred language is set yet, nothing is fetched and both streams keep their previous
     * values.
     */
    override fun refreshCatalogs() {
        // Catalogs are fetched for the current preferred language
        userService.preferredLanguage.value?.let {
            aceRepository.getCatalogs(it) { catalogs ->
                _aceCatalogs.updateValue(catalogs.getOrNull())
                _aceCatalogsError.updateValue(catalogs.omnisErrorOrNull())
            }
        }
    }

    inner class PreferredLanguageObserver : Observer<Locale?> {
        override fun onChanged(newLanguage: Locale?) {
            refreshCatalogs()
        }
    }

}
