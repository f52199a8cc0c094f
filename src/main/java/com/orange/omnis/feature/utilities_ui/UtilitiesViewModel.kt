/*
 * Loads utilities data once, when the view model is created, through a callback-based service, and
 * exposes the result as a read-only UI state flow. Success and error each build a new UiState
 * instead of copying the old one, so any field they do not pass takes UiState's defaults.
 */
package com.orange.omnis.feature.utilities_ui

import androidx.lifecycle.ViewModel
import com.orange.omnis.feature.utilities_domain.UtilitiesResponseListener
import com.orange.omnis.feature.utilities_domain.UtilitiesService
import com.orange.omnis.feature.utilities_domain.model.UtilitiesData
import com.orange.omnis.feature.utilities_domain.model.UtilitiesError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UtilitiesViewModel(private val service: UtilitiesService) : ViewModel() {

    /** UI state */
    private val _utilitiesData = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _utilitiesData

    init {
        getData()
    }

    /** API for Utilities Data */
    private fun getData() {
        // Uses copy so that data already shown stays visible while loading is flagged and any
        // earlier error is cleared.
        _utilitiesData.value = _utilitiesData.value.copy(isLoading = true, error = null)
        service.getUtilitiesData(object : UtilitiesResponseListener<UtilitiesData> {
            override fun onSuccess(response: UtilitiesData) {
                _utilitiesData.value = UiState(response, false)
            }

            override fun onError(error: UtilitiesError) {
                _utilitiesData.value = UiState(isLoading = false, error = error)
            }
        })
    }
}
