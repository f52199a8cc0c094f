/*
 * Holds the plan being viewed and loads, through ChangeMyPlanService, any plan already in
 * activation for it. It publishes progress as a RequestState and the result as a MigrationPlan
 * LiveData. Callers must call init before loadInActivationPlan. The state moves from NOT_STARTED
 * to ON_GOING and then to DONE or FAILED.
 */
package com.orange.omnis.library.changemyplan.ui.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.changemyplan.domain.ChangeMyPlanService
import com.orange.omnis.library.changemyplan.domain.MigrationPlan
import com.orange.omnis.ui.RequestState
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class ChangeMyPlanAccessViewModel(private val changeMyPlanService: ChangeMyPlanService?) : ViewModel() {

    private var currentPlan: ConsumptionPlan? = null

    private val _inActivationPlan = MutableLiveData<MigrationPlan>()
    val inActivationPlan: LiveData<MigrationPlan> = _inActivationPlan

    private val _state = MutableLiveData<RequestState>()
    val state: LiveData<RequestState> = _state

    init {
        // Setting value directly means the view model must be constructed on the main thread.
        _state.value = RequestState.NOT_STARTED
    }

    fun init(currentPlan: ConsumptionPlan?) {
        this.currentPlan = currentPlan
    }

    fun loadInActivationPlan() {
        // Set only once a request has been handed to the service, without waiting for the
        // callback, so a missing plan or service falls through to FAILED below.
        var completed = false
        currentPlan?.let { plan ->
            _state.updateValue(RequestState.ON_GOING)
            changeMyPlanService?.let { service ->
                service.getInActivationPlan(plan.id) { result ->
                    if (result.isSuccess) {
                        // A successful null result still reaches DONE and leaves any previously
                        // loaded plan in place.
                        result.getOrNull()?.let { value ->
                            _inActivationPlan.updateValue(value)
                        }
                        _state.updateValue(RequestState.DONE)
                    }
                    // A failed Result always carries an exception and a successful one never does,
                    // so each callback sets exactly one of DONE and FAILED.
                    if (result.exceptionOrNull() != null) {
                        _state.updateValue(RequestState.FAILED)
                    }
                }
                completed = true
            }
        }
        // No current plan or no service available
        if (!completed) {
            _state.updateValue(RequestState.FAILED)
        }
    }
}
