/*
 * View model that starts the e-shop fetch once, at construction, and exposes its outcome as a
 * state flow.
 */
package com.orange.omnis.feature.e_shop_ui

import androidx.lifecycle.ViewModel
import com.orange.omnis.feature.e_shop_domain.EShopResponseListener
import com.orange.omnis.feature.e_shop_domain.EShopService
import com.orange.omnis.feature.e_shop_domain.models.EShopData
import com.orange.omnis.feature.e_shop_domain.models.EShopError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EShopViewModel(service: EShopService) : ViewModel() {

    /**
     * Starts in loading, so the screen shows the loading view until a callback replaces the state.
     */
    private val _uiState = MutableStateFlow(UiState(isLoading = true))
    val uiState: StateFlow<UiState> = _uiState

    init {
        service.getEShopData(object : EShopResponseListener<EShopData> {
            // Each callback replaces the whole state, which also clears isLoading.
            override fun onSuccess(response: EShopData) {
                _uiState.value = UiState(response)
            }

            override fun onError(error: EShopError) {
                _uiState.value = UiState(error = error)
            }
        })
    }
}
