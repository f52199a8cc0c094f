/*
 * Loads loyalty data for a language through the loyalty service and publishes progress, data and
 * failures as LiveData. init starts a load marked ON_GOING only when the stored data does not
 * match the preferred plan. refreshLoyaltyInfo always reloads and marks it REFRESH. Both paths
 * share one callback, which sets either DONE plus the data or FAILED plus the throwable.
 */
package com.orange.omnis.feature.loyalty_program.ui

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.loyalty_program.ui.utils.AppLanguage
import com.orange.omnis.feature.loyalty_program_domain.LoyaltyProgramService
import com.orange.omnis.feature.loyalty_program_domain.model.LoyaltyData
import com.orange.omnis.universe.care.domain.CareService

class LoyaltyProgramViewModel(private val loyaltyProgramService: LoyaltyProgramService,
                              private val careService: CareService) : ViewModel() {

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private val _throwable = MutableLiveData<Throwable>()
    val throwable: LiveData<Throwable> = _throwable

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    private val _result = MutableLiveData<LoyaltyData>()
    val result: LiveData<LoyaltyData> = _result

    /**
     * ON_GOING and REFRESH both mean a request is pending; which one is set depends on whether
     * init or refreshLoyaltyInfo started it.
     */
    enum class State {
        ON_GOING,
        DONE,
        FAILED,
        REFRESH
    }

    private fun getLoyaltyInfo(language: String) {
        _state.updateValue(State.ON_GOING)
        receiveLoyaltyInfo(language)
    }

    private fun receiveLoyaltyInfo(language: String) {
        // State is updated before the data, so a state observer can see DONE while result still
        // holds the earlier value.
        loyaltyProgramService.getLoyaltyProgram(language) { result ->
            if (result.isSuccess) {
                _state.updateValue(State.DONE)
                _result.updateValue(result.getOrNull())
            }
            // exceptionOrNull is non-null only for a failed result, so at most one of the two
            // branches runs.
            result.exceptionOrNull()?.let {
                _state.updateValue(State.FAILED)
                _throwable.updateValue(it)
            }
        }
    }

    fun init(resources: Resources) {
        // Load only when nothing is loaded yet or the loaded data belongs to another plan
        if (_result.value?.msisdn.isNullOrEmpty() || _result.value?.msisdn != careService.preferredPlan.value?.id) {
            // For example, stored msisdn "A" with a null preferred plan gives "A" != null, so the
            // data is reloaded.
            getLoyaltyInfo(AppLanguage.getLanguage(resources))
        }
    }

    fun refreshLoyaltyInfo(language: String) {
        _state.updateValue(State.REFRESH)
        receiveLoyaltyInfo(language)
    }

}
