/*
 * Holds the state of the option unsubscription screen: init stores the plan and option,
 * unsubscribeOption reads them back and asks OptionsService to unsubscribe, and its callback
 * publishes the error, success message and request state through LiveData. init must run before
 * unsubscribeOption; otherwise the request fails at once with an Unknown error and the service is
 * never called.
 */
package com.orange.omnis.universe.care.options.ui.unsubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.RequestState
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsService

internal class ConsumptionOptionUnsubscriptionViewModel(
    private val optionsService: OptionsService
) : ViewModel() {

    /**
     * Starts as NOT_STARTED so that observers see a defined state before any request is made.
     */
    private val _state = MutableLiveData<RequestState>().apply { value = RequestState.NOT_STARTED }
    val state: LiveData<RequestState> = _state

    private val _consumptionPlan = MutableLiveData<ConsumptionPlan>()
    val consumptionPlan: LiveData<ConsumptionPlan> = _consumptionPlan

    private val _option = MutableLiveData<Option>()
    val option: LiveData<Option> = _option

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    private val _successMessage = MutableLiveData<String?>()
    val successMessage: LiveData<String?> = _successMessage

    /**
     * Either argument may be null; the null is stored and later makes unsubscribeOption fail.
     */
    fun init(plan: ConsumptionPlan?, option: Option?) {
        _consumptionPlan.updateValue(plan)
        _option.updateValue(option)
    }

    fun unsubscribeOption() {
        val plan = consumptionPlan.value
        val option = option.value
        // If the plan or option is missing, this branch sets an error, clears the message and
        // marks the request FAILED without calling the service.
        if (plan == null || option == null) {
            _error.updateValue(OmnisError.Unknown())
            _successMessage.updateValue(null)
            _state.updateValue(RequestState.FAILED)
        } else {
            // ON_GOING is set before the call so that the screen reflects the pending request
            // while the callback is awaited.
            _state.updateValue(RequestState.ON_GOING)
            optionsService.unsubscribeOption(plan.id, option) { result ->
                _error.updateValue(result.omnisErrorOrNull())
                _successMessage.updateValue(result.getOrNull())
                // A Kotlin Result is either a success or holds an exception, so exactly one of
                // these two lines changes the state.
                if (result.isSuccess) _state.updateValue(RequestState.DONE)
                if (result.exceptionOrNull() != null) _state.updateValue(RequestState.FAILED)
            }
        }
    }
}
