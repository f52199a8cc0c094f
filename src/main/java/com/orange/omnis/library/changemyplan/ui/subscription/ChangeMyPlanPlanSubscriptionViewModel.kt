/*
 * Holds the state for subscribing to a new plan. init must run first: it stores the current and
 * new plans and resets the state to NOT_STARTED. subscribePlan then goes to ON_GOING and ends in
 * DONE or FAILED, storing any error. msisdn and its talkback form are derived from the current
 * plan through LiveData map.
 */
package com.orange.omnis.library.changemyplan.ui.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.changemyplan.domain.ChangeMyPlanService
import com.orange.omnis.library.changemyplan.domain.MigrationPlan
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class ChangeMyPlanPlanSubscriptionViewModel(
    private val changeMyPlanService: ChangeMyPlanService,
    private val phoneNumberFormatter: PhoneNumberFormatter,
) : ViewModel() {

    private val _state: MutableLiveData<RequestState> = MutableLiveData<RequestState>().apply {
        value = RequestState.NOT_STARTED
    }
    val state: LiveData<RequestState> = _state

    private val _newPlan = MutableLiveData<MigrationPlan>()
    val newPlan: LiveData<MigrationPlan> = _newPlan

    private val _subscriptionError = MutableLiveData<OmnisError>()
    val subscriptionError: LiveData<OmnisError> = _subscriptionError

    private val _currentPlan = MutableLiveData<ConsumptionPlan>()
    /**
     * msisdn is mapped from this LiveData when the view model is built.
     */
    private var currentPlan: LiveData<ConsumptionPlan> = _currentPlan

    val msisdn: LiveData<String?> = currentPlan.map { phoneNumberFormatter.format(it.msisdn) }
    /**
     * Emits the talkback form only when formatting is disabled; when formatting is enabled, or the
     * number is null, it emits null.
     */
    val tallbackMsisdn = msisdn.map { msisdn ->
        msisdn?.let { number ->
            number.talkBackMsisdn()
        }.takeUnless { phoneNumberFormatter.isFormattingEnabled }
    }

    fun init(currentPlan: ConsumptionPlan?, newPlan: MigrationPlan?) {
        // Resetting keeps a reused view model from showing the outcome of an earlier subscription.
        _state.updateValue(RequestState.NOT_STARTED)
        _currentPlan.updateValue(currentPlan)
        _newPlan.updateValue(newPlan)
    }

    fun subscribePlan() {
        val currentPlan = this.currentPlan.value
        val newPlan = this.newPlan.value
        // Both plans are needed; if either is missing, the service is not called and the state
        // fails at once with OmnisError.Unknown.
        if (currentPlan != null && newPlan != null) {
            _state.updateValue(RequestState.ON_GOING)
            changeMyPlanService.subscribePlan(currentPlan, newPlan) {
                // The error is updated before the state, so an observer reacting to DONE or FAILED
                // reads the matching error.
                _subscriptionError.updateValue(it.omnisErrorOrNull())
                _state.updateValue(if (it.isSuccess) RequestState.DONE else RequestState.FAILED)
            }
        } else {
            _subscriptionError.updateValue(OmnisError.Unknown())
            _state.updateValue(RequestState.FAILED)
        }
    }
}
