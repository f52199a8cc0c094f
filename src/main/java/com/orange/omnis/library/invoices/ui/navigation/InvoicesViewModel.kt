/*
 * Holds the invoice list, request state and error for one consumption plan, and derives display
 * flags from them as LiveData. `init` sets the plan and can seed invoices; `loadInvoices` then
 * fetches through `InvoicesService`, which reports a cached list first and a final result later.
 * Both callbacks also push the newest invoice to the care widget when a widget manager exists.
 * Feature flags come from the care configuration for the plan's type, so they are null or default
 * until `init` has set a plan.
 */
package com.orange.omnis.library.invoices.ui.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.InvoicesConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.library.invoices.ui.extension.isInCurrentMonth
import com.orange.omnis.ui.RequestState
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager

class InvoicesViewModel(
    private val invoicesService: InvoicesService,
    private val careWidgetManager: CareWidgetManager?,
    private val careConfiguration: CareConfiguration,
) : ViewModel() {
    private val _state = MutableLiveData(RequestState.NOT_STARTED)
    val state: LiveData<RequestState> = _state

    private val _invoices = MutableLiveData<List<Invoice>?>()
    val invoices: LiveData<List<Invoice>?> = _invoices

    /**
     * A null value counts as true in the graph legend check; it is read only when the invoice list
     * changes.
     */
    private var shouldDisplayStatus: Boolean? = null

    /**
     * A null list gives an empty list, so observers never receive null here.
     */
    val lastInvoices = invoices.map { list ->
        list?.filter { it.isInCurrentMonth() } ?: listOf()
    }
    val historyInvoices = invoices.map { list ->
        list?.filter { !it.isInCurrentMonth() } ?: listOf()
    }

    /**
     * Stays false while a request is ON_GOING, even if cached invoices are already shown; it
     * becomes true only once state is DONE or FAILED and the list is non-empty.
     */
    val hasInvoices = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(invoices) { refreshHasInvoices() }
        addSource(state) { refreshHasInvoices() }
    }

    /**
     * True when any invoice is UNPAID or PARTIALLY_PAID, unless status display has been set to
     * false.
     */
    val shouldDisplayGraphLegend = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(invoices) { refreshShouldShowGraphLegend() }
    }

    private val isNextInvoiceDateViewEmpty = MutableLiveData(false)

    /**
     * Example: the configuration enables the next date and the view reports no date, so `isEmpty`
     * is true and this emits false. The configuration is read on each emission, so without a plan
     * this is always false.
     */
    val displayNextInvoiceDate = isNextInvoiceDateViewEmpty.map { isEmpty ->
        val displayNextInvoiceDate = this.invoicesConfiguration?.displayNextInvoiceDate == true ||
                this.invoicesConfiguration?.displayNextInvoiceDateAndDaysLeft == true
        return@map if (displayNextInvoiceDate) !isEmpty else false
    }

    private val _error = MutableLiveData<OmnisError?>()
    val error: LiveData<OmnisError?> = _error

    /**
     * FULLSCREEN is used when there is no list to fall back on; with invoices already shown, the
     * error appears as a BANNER over them.
     */
    val errorDisplayType: LiveData<ErrorDisplayType?> = error.map {
        if (error.value != null) {
            if (invoices.value.isNullOrEmpty()) ErrorDisplayType.FULLSCREEN else ErrorDisplayType.BANNER
        } else {
            null
        }
    }

    private var consumptionPlan: ConsumptionPlan? = null

    /**
     * Invoices are seeded only when none are held, so calling this again never replaces a loaded
     * list.
     */
    fun init(consumptionPlan: ConsumptionPlan?, invoices: List<Invoice>? = null) {
        this.consumptionPlan = consumptionPlan
        if (_invoices.value == null) _invoices.updateValue(invoices)
    }

    fun loadInvoices() {
        val consumptionPlan = consumptionPlan
        if (consumptionPlan != null) {
            // An existing list skips the network call, and the state is simply marked DONE.
            if (_invoices.value == null) {
                _error.updateValue(null)
                _state.updateValue(RequestState.ON_GOING)
                // Completion always overwrites the error, with null on success. A failure sets
                // FAILED but keeps any cached list. `first()` throws on an empty list, so the
                // widget then receives a failed Result.
                invoicesService.getInvoices(
                    planId = consumptionPlan.id,
                    onCache = { cachedInvoices ->
                        _invoices.updateValue(cachedInvoices)
                        updateCareWidget(runCatching { cachedInvoices.first() })
                    },
                    onComplete = { result ->
                        _error.updateValue(result.omnisErrorOrNull())
                        if (result.isSuccess) {
                            _invoices.updateValue(result.getOrThrow())
                            _state.updateValue(RequestState.DONE)
                        }
                        if (result.exceptionOrNull() != null) _state.updateValue(RequestState.FAILED)
                        updateCareWidget(result.mapCatching { it.first() })
                    }
                )
            } else {
                _state.updateValue(RequestState.DONE)
            }
        } else {
            // Reached when `init` was not called or was given no plan.
            _state.updateValue(RequestState.FAILED)
            _error.updateValue(OmnisError.ResourceNotFound())
        }
    }

    fun getShouldDisplayStatus(): Boolean? = shouldDisplayStatus

    fun setShouldDisplayStatus(shouldDisplayStatus: Boolean?) {
        this.shouldDisplayStatus = shouldDisplayStatus
    }

    fun getConsumptionPlan(): ConsumptionPlan? = consumptionPlan

    fun updateNextInvoiceDateView(hasDate: Boolean) {
        isNextInvoiceDateViewEmpty.updateValue(hasDate.not())
    }

    private fun refreshHasInvoices() {
        // Example: state DONE with three invoices gives true; state FAILED with a null list gives
        // false.
        hasInvoices.updateValue(state.value in listOf(RequestState.DONE, RequestState.FAILED) && invoices.value?.isNotEmpty().orFalse())
    }

    private fun refreshShouldShowGraphLegend() {
        shouldDisplayGraphLegend.updateValue(
            invoices.value?.any {
                shouldDisplayStatus.orTrue() && (it.status == Invoice.Status.PARTIALLY_PAID || it.status == Invoice.Status.UNPAID)
            }.orFalse()
        )
    }

    /**
     * Without a plan, the defaults of a fresh `InvoicesConfiguration` are used.
     */
    fun getDisplayInvoicesChart() = invoicesConfiguration?.displayInvoicesChart ?: InvoicesConfiguration().displayInvoicesChart

    fun getDisplayNextBillingDate() = invoicesConfiguration?.displayNextInvoiceDate ?: InvoicesConfiguration().displayNextInvoiceDate

    fun getDisplayNextInvoiceDateAndDaysLeft() = invoicesConfiguration?.displayNextInvoiceDateAndDaysLeft ?: false

    /**
     * Without a widget manager or a plan id, nothing is sent.
     */
    private fun updateCareWidget(lastInvoiceResult: Result<Invoice>) {
        val consumptionPlanId = consumptionPlan?.id
        if (careWidgetManager != null && consumptionPlanId != null) {
            careWidgetManager.updateCareWidget(consumptionPlanId, null, lastInvoiceResult = lastInvoiceResult)
        }
    }

    /**
     * Recomputed on each access from the current plan type.
     */
    val invoicesConfiguration: InvoicesConfiguration?
        get() {
            val consumptionPlan = consumptionPlan
            return if (consumptionPlan != null) {
                careConfiguration.getFeaturesConfigurationNotNull(consumptionPlan.type).invoicesConfiguration
            } else {
                null
            }
        }

    enum class ErrorDisplayType {
        BANNER,
        FULLSCREEN
    }
}
