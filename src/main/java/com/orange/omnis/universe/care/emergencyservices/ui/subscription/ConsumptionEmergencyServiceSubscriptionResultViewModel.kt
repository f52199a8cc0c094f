/*
 * Holds the state of one subscription attempt as LiveData for the result screen. init starts the
 * request and then publishes the service. The service callback fills in the error and moves the
 * state from ON_GOING to DONE or FAILED. If an input is missing, the attempt fails at once with an
 * invalid-parameter error. Detail visibility is a separate toggle, and the subscription date is
 * fixed at construction.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServicesService
import java.util.Calendar
import java.util.Date

class ConsumptionEmergencyServiceSubscriptionResultViewModel(
    private val emergencyServicesService: EmergencyServicesService
) : ViewModel() {

    enum class SubscriptionState {
        NOT_STARTED,
        ON_GOING,
        DONE,
        FAILED
    }

    private val _emergencyService = MutableLiveData<EmergencyService?>()
    val emergencyService: LiveData<EmergencyService?> = _emergencyService

    private val _areDetailsDisplayed = MutableLiveData<Boolean>()
    val areDetailsDisplayed: LiveData<Boolean> = _areDetailsDisplayed

    private val _subscriptionState = MutableLiveData<SubscriptionState>()
    val subscriptionState: LiveData<SubscriptionState> = _subscriptionState

    private val _subscriptionError = MutableLiveData<OmnisError?>()
    val subscriptionError: LiveData<OmnisError?> = _subscriptionError

    /**
     * Captured once in init, so the displayed date survives configuration changes.
     */
    val subscriptionDate: Date

    init {
        _areDetailsDisplayed.value = false
        _subscriptionState.value = SubscriptionState.NOT_STARTED
        subscriptionDate = Calendar.getInstance().time
    }

    /**
     * The request is sent before the service is published. Every call sends another request, so
     * callers invoke this once.
     */
    fun init(consumptionPlan: ConsumptionPlan?, emergencyService: EmergencyService?) {
        subscribeToService(consumptionPlan, emergencyService)
        _emergencyService.updateValue(emergencyService)
    }

    fun showDetails(show: Boolean) {
        _areDetailsDisplayed.updateValue(show)
    }

    private fun subscribeToService(
        consumptionPlan: ConsumptionPlan?,
        emergencyService: EmergencyService?
    ) {
        // If either argument is null the chain yields null and the run branch records the failure.
        // For example, a plan with no service still ends in FAILED.
        consumptionPlan?.let { cPlan ->
            emergencyService?.let { eService ->
                _subscriptionState.updateValue(SubscriptionState.ON_GOING)

                emergencyServicesService.subscribeToEmergencyService(
                    cPlan.id,
                    eService
                ) { serviceResult ->
                    _subscriptionError.updateValue(serviceResult.omnisErrorOrNull())

                    if (serviceResult.isSuccess) {
                        _subscriptionState.updateValue(SubscriptionState.DONE)
                    }

                    serviceResult.exceptionOrNull()?.let {
                        _subscriptionState.updateValue(SubscriptionState.FAILED)
                    }
                }
            }
        } ?: run {
            // Fails without calling the service. Setting the error makes the activity return the
            // failure code.
            _subscriptionError.updateValue(OmnisError.InvalidParameter())
            _subscriptionState.updateValue(SubscriptionState.FAILED)
        }
    }
}
