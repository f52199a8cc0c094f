/*
 * Holds the screen state for one plan's consumption view. getConsumptionPlan asks CareService for
 * a plan, which arrives as an optional cached copy and then a final result, and refreshPlan
 * publishes it into consumptionPlan. Each new plan starts a fetch of every one of its subplans,
 * which are merged into subplans by id. The features configuration derived from the plan starts a
 * validity fetch. Several MediatorLiveData fields combine the configuration, validity data, logged
 * user, subplans and the view's empty-invoice-date report into display flags.
 */
package com.orange.omnis.universe.care.ui.consumption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.myorange.validity_offer_domain.ValidityData
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.CareFeaturesConfiguration
import com.orange.omnis.config.ValidityOffer
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.notifyObserver
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import com.orange.myorange.validity_offer_domain.ValidityService

class ConsumptionViewModel(
    private val careService: CareService,
    aceService: AceService?,
    private val userService: UserService,
    private val validityService: ValidityService,
    val careConfiguration: CareConfiguration,
    private val careWidgetManager: CareWidgetManager?
) : ViewModel() {

    /**
     * Shared by CareFeaturesConfigurationObserver and the fetchValidity callback, so only one
     * validity request runs at a time; configuration changes that arrive while a request is
     * running start no new request.
     */
    private var validityRequestInProgress = false

    private val _isLoadingConsumptionPlan = MutableLiveData(false)
    val isLoadingConsumptionPlan: LiveData<Boolean> = _isLoadingConsumptionPlan

    private val _subplans = MutableLiveData(mutableListOf<ConsumptionPlan>())
    val subplans: LiveData<MutableList<ConsumptionPlan>> = _subplans

    private val _validityData = MutableLiveData<ValidityData?>()
    val validityData: LiveData<ValidityData?> = _validityData

    private val _consumptionPlan = MutableLiveData<ConsumptionPlan>()
    val consumptionPlan: LiveData<ConsumptionPlan> = _consumptionPlan

    val careFeaturesConfiguration: LiveData<CareFeaturesConfiguration?> =
        consumptionPlan.map {
            // Stays null until a plan exists; otherwise the plan's type selects its features
            // configuration, and every later flag and menu depends on this value.
            if (it != null) careConfiguration.getFeaturesConfigurationNotNull(it.type) else null
        }

    private val _specialStatuses = MutableStateFlow<List<String>>(mutableListOf())
    val specialStatus: StateFlow<List<String>> = _specialStatuses

    /**
     * Set by the view through updateNextInvoiceDateView; it starts false, so the next invoice date
     * counts as present until the view reports otherwise.
     */
    internal val isNextInvoiceDateViewEmpty = MutableLiveData(false)

    /**
     * Both sources compute the same rule from the latest values: either invoice display option is
     * enabled and the date view is not empty.
     */
    val displayNextInvoiceDate =
        MediatorLiveData<Boolean>().apply {
            // Trigger when the configuration is updated
            addSource(careFeaturesConfiguration) { configuration ->
                updateValue(
                    (configuration?.invoicesConfiguration?.displayNextInvoiceDate == true ||
                            configuration?.invoicesConfiguration?.displayNextInvoiceDateAndDaysLeft == true) &&
                            isNextInvoiceDateViewEmpty.value == false
                )
            }
            // Trigger when no next date is retrieved
            addSource(isNextInvoiceDateViewEmpty) { isEmpty ->
                val configuration = careFeaturesConfiguration.value
                updateValue(
                    (configuration?.invoicesConfiguration?.displayNextInvoiceDate == true ||
                            configuration?.invoicesConfiguration?.displayNextInvoiceDateAndDaysLeft == true) &&
                            !isEmpty
                )
            }
        }


    val displayValidityOffer =
        MediatorLiveData<Boolean>().apply {
            addSource(careFeaturesConfiguration) {
                // A null configuration leaves the flag unchanged, while the validityData source
                // below treats a missing configuration as false.
                it?.let {
                    updateValue(
                        (it.validityOffer == ValidityOffer.FULL &&
                                validityData.value != null)
                    )
                }
            }
            addSource(validityData) {
                updateValue(
                    careFeaturesConfiguration.value?.validityOffer == ValidityOffer.FULL &&
                            it != null
                )
            }
        }

    val shouldDisplayPrepaidStatus =
        MediatorLiveData<Boolean>().apply {
            // The two sources set the flag by different rules, so whichever fired last decides: a
            // configuration change uses showPrepaidStatusAlert, a user change uses whether
            // prepaidStatus is set.
            addSource(careFeaturesConfiguration) {
                it?.let { updateValue(it.showPrepaidStatusAlert) }
            }
            addSource(userService.loggedUser) {
                updateValue(it?.prepaidStatus != null)
            }
        }

    /**
     * True when either the next invoice date or the validity offer is shown; each source reads the
     * other flag's current value.
     */
    internal val isOneOrMoreInfoDisplayed =
        MediatorLiveData<Boolean>().apply {
            addSource(displayNextInvoiceDate) { displayNextInvoiceDate ->
                updateValue(displayNextInvoiceDate || displayValidityOffer.value == true)
            }
            addSource(displayValidityOffer) { displayValidityOffer ->
                updateValue(displayValidityOffer || displayNextInvoiceDate.value == true)
            }
        }

    val displayBottomMenuDivider =
        MediatorLiveData<Boolean>().apply {
            // The divider shows when there are no subplans, or when at least one info item is
            // shown; for example size 2 with no info gives false, size 0 gives true.
            addSource(subplans) {
                updateValue(it.size == 0 || isOneOrMoreInfoDisplayed.value == true)
            }

            addSource(isOneOrMoreInfoDisplayed) {
                // If subplans holds null, both size checks fail and the result is false.
                updateValue(
                    subplans.value?.size == 0 || (subplans.value?.size ?: 0 > 0 && it)
                )
            }
        }

    val menuItems = careFeaturesConfiguration.map {
        // Reevaluated only on configuration changes, which follow each plan change; menus stay
        // null while no plan is loaded.
        if (consumptionPlan.value == null) null else it?.bottomMenuItems
    }

    val squareMenuItems =  careFeaturesConfiguration.map {
        if (consumptionPlan.value == null) null else it?.squareMenuItems
    }

    private val _areAllPlansRetrieved = MutableLiveData(false)
    val areAllPlansRetrieved: LiveData<Boolean> = _areAllPlansRetrieved

    val aceCatalogs = aceService?.aceCatalogs

    private val _error = MutableLiveData<OmnisError?>()
    val error: LiveData<OmnisError?> = _error

    /**
     * Treated as true when no user is logged in or hasLines is null.
     */
    private val _hasPlans = userService.loggedUser.map { it?.hasLines ?: true }
    val hasPlans: LiveData<Boolean> = _hasPlans

    private val consumptionPlanObserver =
        ConsumptionPlanObserver()

    private val careFeaturesConfigurationObserver =
        CareFeaturesConfigurationObserver()

    /**
     * Forever-observers are needed because nothing else would observe these LiveData from inside
     * the view model; they drive subplan and validity fetches.
     */
    init {
        consumptionPlan.observeForever(consumptionPlanObserver)
        careFeaturesConfiguration.observeForever(careFeaturesConfigurationObserver)
    }

    fun getConsumptionPlan(planId: String) {
        // Calls made while a load is running are ignored; the flag is reset only in the final
        // callback, whether the load succeeded or failed.
        if (isLoadingConsumptionPlan.value != true) {
            _isLoadingConsumptionPlan.updateValue(true)

            careService.getConsumptionPlan(
                planId,
                { cached ->
                    cached?.let {
                        // The cached plan is published first so that updateCareWidget reads its
                        // id.
                        refreshPlan(it)
                        updateCareWidget(Result.success(it))
                    }
                },
                {
                    if (it.isSuccess) {
                        refreshPlan(it.getOrNull() as ConsumptionPlan)
                    }
                    // Runs on success too, clearing any earlier error because omnisErrorOrNull
                    // gives null then.
                    refreshError(it.omnisErrorOrNull())
                    updateCareWidget(it)
                    _isLoadingConsumptionPlan.updateValue(false)
                }
            )
        }
    }

    /**
     * Unlike getConsumptionPlan, there is no loading flag or error reporting; failures leave
     * subplans unchanged.
     */
    private fun getConsumptionSubplan(msisdn: String) {
        careService.getConsumptionPlan(
            msisdn,
            {
                it?.let { refreshSubplan(it) }
            },
            {
                if (it.isSuccess) {
                    refreshSubplan(it.getOrNull() as ConsumptionPlan)
                }
            }
        )
    }

    private fun refreshSubplan(fetchedSubplan: ConsumptionPlan) {
        // Matching is by id: an existing entry is replaced in place, a new one is appended, so the
        // cached and final results for one subplan give a single entry.
        val existingSubplanIndex = subplans.value?.indexOfFirst { subplan ->
            subplan.id == fetchedSubplan.id
        } ?: -1
        if (existingSubplanIndex >= 0) subplans.value?.set(existingSubplanIndex, fetchedSubplan)
        else subplans.value?.add(fetchedSubplan)
        // The list is changed in place rather than replaced, so notifyObserver is called to signal
        // the change to subplans' observers.
        _subplans.notifyObserver()
    }

    private fun updateCareWidget(consumptionPlanResult: Result<ConsumptionPlan>) {
        // The widget is keyed on the currently published plan; on a failed first load there is no
        // id and the widget is not touched.
        val widgetMsisdn = consumptionPlan.value?.id

        widgetMsisdn?.let {
            careWidgetManager?.updateCareWidget(
                planId = widgetMsisdn,
                consumptionPlanResult = consumptionPlanResult,
                lastInvoiceResult = null
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun refreshError(error: OmnisError?) {
        _error.updateValue(error)
    }

    fun refreshPlan(consumptionPlan: ConsumptionPlan) {
        // Equal plans are not republished, which avoids refetching all subplans and re-triggering
        // validity when the final result matches the cached one.
        _consumptionPlan.value?.let {
            if (it != consumptionPlan) _consumptionPlan.updateValue(consumptionPlan)
        } ?: run {
            _consumptionPlan.updateValue(consumptionPlan)
        }

        // Always updated, even when the plan itself was equal; a null list becomes empty.
        _specialStatuses.value = consumptionPlan.specialStatuses.orEmpty()
    }

    fun setAllPlansRetrieved() {
        _areAllPlansRetrieved.updateValue(true)
    }

    fun updateNextInvoiceDateView(hasInvoiceDate: Boolean) {
        isNextInvoiceDateViewEmpty.updateValue(!hasInvoiceDate)
    }

    fun updatePreferredPlan() {
        // Picks the plan whose msisdn is the user's main msisdn and updates the preference only
        // when it differs, ignoring the update's result.
        val plan = careService.loggedUserPlans.value?.find {
            it.msisdn == userService.loggedUser.value?.mainMsisdn
        }

        if (plan != null && plan != careService.preferredPlan.value) {
            careService.updatePreferredPlan(plan) {}
        }
    }

    inner class ConsumptionPlanObserver : Observer<ConsumptionPlan?> {
        /**
         * Each published plan refetches every subplan; results are merged by refreshSubplan, so
         * older subplans stay in the list.
         */
        override fun onChanged(consumptionPlan: ConsumptionPlan?) {
            consumptionPlan?.let {
                it.subplans.forEach {
                    getConsumptionSubplan(it.id)
                }
            }
        }
    }

    inner class CareFeaturesConfigurationObserver : Observer<CareFeaturesConfiguration?> {
        override fun onChanged(configuration: CareFeaturesConfiguration?) {
            refreshValidity()
        }

        private fun refreshValidity() {
            if (!validityRequestInProgress) {
                // Validity is fetched only for a FULL offer on the user's main line; any other
                // plan or offer clears the validity data, which hides the validity offer.
                if (careFeaturesConfiguration.value?.validityOffer == ValidityOffer.FULL &&
                    userService.loggedUser.value?.mainMsisdn == consumptionPlan.value?.msisdn
                ) {
                    validityRequestInProgress = true
                    validityService.fetchValidity {
                        _validityData.updateValue(it.getOrNull())
                        // Reset inside the callback, after the result is stored, so the next
                        // configuration change can fetch again.
                        validityRequestInProgress = false
                    }
                } else {
                    _validityData.updateValue(null)
                }
            }
        }
    }

}
