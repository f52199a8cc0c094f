/*
 * Holds the detail state of one plan. init sets the plan. Every feature flag is mapped from it
 * through the care configuration for the plan's type, so the flags stay empty until init gets a
 * non-null plan. getConsumptionPlan fills the consumption and the error.
 * getConsumptionPlanSubscribedOptions loads the options, tracking request state and refresh date.
 * updatePlanLabel writes the label. When no options service is bound, the options LiveData are
 * never filled.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.CareFeaturesConfiguration
import com.orange.omnis.config.EcareConfiguration
import com.orange.omnis.config.ValidityOffer
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.RequestState
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsService
import java.util.Date

/**
 * Plan detail state: the plan, its consumption, its subscribed options and its label.
 */
class ConsumptionPlanViewModel(
    private val careService: CareService,
    private val optionsService: OptionsService?,
    private val careConfiguration: CareConfiguration,
    val phoneNumberFormatter: PhoneNumberFormatter,
    aceService: AceService?,
    val ecareConfiguration: EcareConfiguration?
) : ViewModel() {

    private val _plan = MutableLiveData<Plan>()
    val plan: LiveData<Plan> = _plan

    private val _consumptionPlan = MutableLiveData<ConsumptionPlan>()
    val consumptionPlan: LiveData<ConsumptionPlan> = _consumptionPlan

    private val _error = MutableLiveData<OmnisError?>()
    val error: LiveData<OmnisError?> = _error

    /**
     * Null when no ace service is bound, so observers get no LiveData at all, not an empty list.
     */
    val aceCatalogs: LiveData<List<AceCatalog>>? = aceService?.aceCatalogs

    /**
     * Recomputed on each plan change; the configuration is picked by the plan's type.
     */
    private val featuresConfiguration: LiveData<CareFeaturesConfiguration> =
        plan.map { careConfiguration.getFeaturesConfigurationNotNull(it.type) }

    val validityOffer: LiveData<ValidityOffer> = featuresConfiguration.map { it.validityOffer }
    val displayChangeMyPlan: LiveData<Boolean> = featuresConfiguration.map { it.myPlanConfiguration.changePlanEnabled }
    val displayCodePukAccess: LiveData<Boolean> = featuresConfiguration.map { it.myPlanConfiguration.codePukEnabled }

    // Active options are shown only when an options service is bound.
    val displayActivatedOptions: LiveData<Boolean> = featuresConfiguration.map { optionsService != null }
    val displayOptionsButton: LiveData<Boolean> =
        featuresConfiguration.map { optionsService != null && it.optionsConfiguration.areOptionsAccessibleFromDetail }

    /**
     * A null description becomes an empty string.
     */
    val planDescription: LiveData<String> = consumptionPlan.map { it.description.orEmpty() }

    private val _isShowAllDescriptionVisible = MutableLiveData(false)
    val isShowAllDescriptionVisible: LiveData<Boolean> = _isShowAllDescriptionVisible

    /**
     * Public and mutable so the label dialog can raise it; both the dialog's dismissal and
     * updatePlanLabel's completion clear it.
     */
    val editingLabel = MutableLiveData(false)

    private val _optionsState = MutableLiveData(RequestState.NOT_STARTED)
    val optionsState: LiveData<RequestState> = _optionsState

    private val _subscribedOptions = MutableLiveData<List<Option>>()
    val subscribedOptions: LiveData<List<Option>> = _subscribedOptions

    private val _subscribedOptionsError = MutableLiveData<OmnisError?>()
    val subscribedOptionsError: LiveData<OmnisError?> = _subscribedOptionsError

    private val _optionsRefreshDate = MutableLiveData<Date>()
    val optionsRefreshDate: LiveData<Date> = _optionsRefreshDate

    // The dashboard lists at most two options; the chip opens the full list.
    val isShowAllChipVisible: LiveData<Boolean> = subscribedOptions.map { it.size > MAX_OPTIONS_WITHOUT_SHOW_ALL }

    fun init(plan: Plan?) {
        // A null plan keeps the previous one.
        plan?.let { _plan.updateValue(it) }
    }

    /**
     * A non-null value from the first callback is published at once. A successful final result
     * replaces it, and a failed one leaves the last published consumption in place.
     */
    fun getConsumptionPlan(planId: String) {
        careService.getConsumptionPlan(planId, { cached ->
            cached?.let { _consumptionPlan.updateValue(it) }
        }) { result ->
            result.getOrNull()?.let { _consumptionPlan.updateValue(it) }
            _error.updateValue(result.omnisErrorOrNull())
        }
    }

    /**
     * Records which plan the last options request was for, so a repeat call can be skipped.
     */
    private var subscribedOptionsPlanId: String? = null

    /**
     * Subscribed options are the held ones, whatever their activation state. A list loaded for the
     * same plan is kept unless forceRefresh is set.
     */
    fun getConsumptionPlanSubscribedOptions(planId: String, forceRefresh: Boolean = false) {
        // Without an options service nothing loads and optionsState stays NOT_STARTED.
        val service = optionsService ?: return
        // Skips only when the plan is the same, the last load is DONE and a list is held. A second
        // call for plan "A" after a success returns at once, while after FAILED it retries.
        if (!forceRefresh && planId == subscribedOptionsPlanId &&
            _optionsState.value == RequestState.DONE && subscribedOptions.value != null) return
        // While a request for this plan is running, the state is ON_GOING rather than DONE, so a
        // second call sends another request.
        subscribedOptionsPlanId = planId
        _optionsState.updateValue(RequestState.ON_GOING)
        service.getConsumptionPlanOptions(planId, null) { result ->
            result.onSuccess { options ->
                _subscribedOptions.updateValue(options.filter { it.status != Option.Status.NOT_ACTIVATED })
                // Set only on success, so a failure keeps the previous date and list.
                _optionsRefreshDate.updateValue(Date())
            }
            _subscribedOptionsError.updateValue(result.omnisErrorOrNull())
            // FAILED lets the next call retry, even for the same plan.
            _optionsState.updateValue(if (result.isSuccess) RequestState.DONE else RequestState.FAILED)
        }
    }

    fun toggleExpanded() {
        // A null or false value becomes true, and true becomes false.
        _isShowAllDescriptionVisible.updateValue(_isShowAllDescriptionVisible.value != true)
    }

    /**
     * Stores the plan label; a failure is reported as ConsumptionPlanUpdateLabelError.
     */
    fun updatePlanLabel(plan: Plan, label: String?, onComplete: (Result<String?>) -> Unit = {}) {
        careService.updatePlanLabel(plan.id, label) { result ->
            result.onSuccess { plan.label = it }
            // Cleared on both success and failure.
            editingLabel.updateValue(false)
            // On success the label returned by the service is passed on, the same one written to
            // the plan; the service's own failure cause is not passed on.
            onComplete(result.fold({ Result.success(it) }, { Result.failure(ConsumptionPlanUpdateLabelError()) }))
        }
    }

    private companion object {
        /**
         * Two options show without the chip; a third makes it visible.
         */
        const val MAX_OPTIONS_WITHOUT_SHOW_ALL = 2
    }
}
