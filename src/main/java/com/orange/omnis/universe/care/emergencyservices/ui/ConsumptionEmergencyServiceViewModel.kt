/*
 * Holds the state for a screen listing emergency services for one consumption plan. init stores
 * the plan, and the formatted number and its TalkBack variant are derived from it through LiveData
 * maps. getConsumptionEmergencyServices asks the service for the list of a given type only while
 * no list is held, then publishes either the list or an error. Every branch of that call moves the
 * loading state from LOADING to LOADED.
 */
package com.orange.omnis.universe.care.emergencyservices.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServicesService

class ConsumptionEmergencyServiceViewModel(private val emergencyServicesService: EmergencyServicesService,
                                           private val phoneNumberFormatter: PhoneNumberFormatter) : ViewModel() {
    enum class LoadingState {
        LOADING,
        LOADED
    }
    /**
     * Starts at LOADING so the screen shows progress until one of the branches in
     * getConsumptionEmergencyServices reports LOADED.
     */
    private val _loadingState: MutableLiveData<LoadingState> = MutableLiveData<LoadingState>().apply { value = LoadingState.LOADING }
    val loadingState: LiveData<LoadingState>
        get() = _loadingState

    private var _consumptionPlan = MutableLiveData<ConsumptionPlan>()
    val consumptionPlan: LiveData<ConsumptionPlan>
        get() = _consumptionPlan

    /**
     * Recomputed each time init stores a plan; like any LiveData map, it only runs while something
     * observes it.
     */
    val msisdn: LiveData<String?> = consumptionPlan.map { phoneNumberFormatter.format(it.msisdn) }

    // The TalkBack variant is only exposed when the formatter does not already format the number
    val tallbackMsisdn: LiveData<String?> = msisdn.map { it?.talkBackMsisdn().takeIf { !phoneNumberFormatter.isFormattingEnabled } }

    private val _emergencyServices = MutableLiveData<List<EmergencyService>>()
    val emergencyServices: LiveData<List<EmergencyService>>
        get() = _emergencyServices

    private val _loadingError = MutableLiveData<OmnisError>()
    val loadingError: LiveData<OmnisError>
        get() = _loadingError

    fun getConsumptionEmergencyServices (emergencyServiceType: EmergencyServiceType, plan: ConsumptionPlan?) {

        // A held list short-circuits the request, so repeated calls, for example on each start, do
        // not fetch again.
        if (emergencyServices.value == null) {
            val id = plan?.id
            // A plan without an id cannot be queried, so it is treated the same as a missing plan.
            if (plan != null && id != null) {
                emergencyServicesService.getConsumptionEmergencyServices(id, emergencyServiceType) {

                    _loadingState.updateValue(LoadingState.LOADED)

                    // On failure the list goes back to null, so the next call passes the guard
                    // above and retries the request.
                    _emergencyServices.updateValue(if (it.isFailure) null else it.getOrNull())
                    _loadingError.updateValue(it.omnisErrorOrNull())
                }
            }
            else {
                // Ends loading and reports ResourceNotFound without calling the service.
                _loadingState.updateValue(LoadingState.LOADED)
                _loadingError.updateValue(OmnisError.ResourceNotFound())
            }
        }
        else {
            // A list is already held, so only the progress state needs to be cleared.
            _loadingState.updateValue(LoadingState.LOADED)
        }
    }

    fun init(plan: ConsumptionPlan?) {
        _consumptionPlan.updateValue(plan)
    }
}
