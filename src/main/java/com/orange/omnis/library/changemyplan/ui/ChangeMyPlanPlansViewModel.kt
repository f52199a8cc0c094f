/*
 * Holds the state of the plan list screen: the plans loaded for the current plan, a request state,
 * an error and a derived flag saying whether there are plans to show. init must be called with the
 * current plan before loadSubscribablePlans. That method asks ChangeMyPlanService for the plans
 * only while no list is held, and otherwise reuses the list it already has.
 */
package com.orange.omnis.library.changemyplan.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.changemyplan.domain.ChangeMyPlanService
import com.orange.omnis.library.changemyplan.domain.MigrationPlan
import com.orange.omnis.ui.RequestState
import com.orange.omnis.universe.care.domain.ConsumptionPlan

internal class ChangeMyPlanPlansViewModel(
        private val changeMyPlanService: ChangeMyPlanService
) : ViewModel() {

    private val _subscribablePlans = MutableLiveData<List<MigrationPlan>>()
    val subscribablePlans: LiveData<List<MigrationPlan>> = _subscribablePlans

    private val _state = MutableLiveData<RequestState>().apply { value = RequestState.NOT_STARTED }
    val state: LiveData<RequestState> = _state

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    /**
     * True only once a request has ended (DONE or FAILED) and the list is non-empty. It is
     * recomputed when either source changes, so it stays false while ON_GOING and false after DONE
     * with an empty list.
     */
    val hasSubscribablePlans: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(subscribablePlans) { refreshHasSubscribablePlans() }
        addSource(state) { refreshHasSubscribablePlans() }
    }

    var currentPlan: ConsumptionPlan? = null
        private set

    private fun refreshHasSubscribablePlans() {
        hasSubscribablePlans.updateValue(
            state.value in listOf(RequestState.DONE, RequestState.FAILED) && subscribablePlans.value.orEmpty().isNotEmpty()
        )
    }

    fun init(currentPlan: ConsumptionPlan?) {
        this.currentPlan = currentPlan
    }

    fun loadSubscribablePlans() {
        val lastCurrentPlan = currentPlan
        if (lastCurrentPlan != null) {
            // A held list, even an empty one, skips the request and only marks DONE. A failed load
            // leaves the list null, so the next call tries again.
            if (subscribablePlans.value == null) {
                _state.updateValue(RequestState.ON_GOING)
                changeMyPlanService.getSubscribablePlans(lastCurrentPlan.id) { result ->
                    result.onSuccess { items ->
                        _error.updateValue(null)
                        // The list is posted before DONE so the flag, when it is recomputed on the
                        // state change, already sees the new items.
                        _subscribablePlans.updateValue(items)
                        _state.updateValue(RequestState.DONE)
                    }
                    result.onFailure {
                        // ResourceNotFound and Unknown are replaced by a screen-specific error,
                        // and other errors pass through unchanged. When the failure carries no
                        // OmnisError, the previous error value stays in place.
                        result.omnisErrorOrNull()?.let {
                            when (it) {
                                is OmnisError.ResourceNotFound,
                                is OmnisError.Unknown -> _error.updateValue(ChangeOfferGetPlansUnknownError())
                                else -> _error.updateValue(it)
                            }
                        }
                        _state.updateValue(RequestState.FAILED)
                    }
                }
            } else {
                _state.updateValue(RequestState.DONE)
            }
        } else {
            // With no current plan nothing is requested, and the screen goes straight to the
            // failed state with a not-found error.
            _state.updateValue(RequestState.FAILED)
            _error.updateValue(OmnisError.ResourceNotFound())
        }
    }
}
