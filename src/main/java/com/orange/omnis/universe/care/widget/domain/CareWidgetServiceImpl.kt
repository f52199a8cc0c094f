/*
 * Keeps per-plan consumption and latest-invoice results for home screen widgets, and stores each
 * widget's refresh date and chosen plan in preferences. On construction it observes the care
 * service's logged user plans with observeForever. Each plan list emitted schedules a fetch on the
 * main looper 3 seconds later, replacing any fetch still pending, and each plan's results are
 * merged into a map that is exposed as a read-only copy. A plan-list error or a failed implicit
 * login overwrites every existing entry with ResourceNotFound failures. onCleared detaches both
 * observers.
 */
package com.orange.omnis.universe.care.widget.domain

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.AuthenticationConfiguration
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.notifyObserver
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import java.util.Date

@InternalApi
@SuppressWarnings("LongParameterList")
class CareWidgetServiceImpl(
    private val authenticationService: AuthenticationService,
    private val authenticationConfiguration: AuthenticationConfiguration?,
    private val careService: CareService,
    private val invoicesService: InvoicesService?,
    private val userService: UserService,
    private val networkManager: NetworkManager,
    private val widgetPreferences: CareWidgetPreferences,
) : CareWidgetService {

    private var getWidgetDataRunnable: Runnable? = null
    /**
     * Maps a plan id to its consumption result and first-invoice result; a null value means there
     * is no widget data at all, as set when no implicit login can be attempted.
     */
    private val _widgetDataByPlanId = MutableLiveData<MutableMap<String, Pair<Result<ConsumptionPlan>, Result<Invoice?>>>?>()
    /**
     * Each emission is a toMap snapshot, so observers never see later in-place puts on the backing
     * map.
     */
    private val widgetDataByPlanId = _widgetDataByPlanId.map { it?.toMap() }
    override fun getWidgetDataByPlanId() = widgetDataByPlanId
    private val loggedUserPlansObserver = Observer<List<Plan>?> {
        // A null plan list is treated as empty, which still cancels any pending fetch and
        // schedules one that does nothing.
        getWidgetDataDelayed(it.orEmpty()) { planId, consumptionPlanResult, invoiceResult ->
            if (_widgetDataByPlanId.value == null) _widgetDataByPlanId.value = mutableMapOf()
            // Writing into the existing map does not change the LiveData value, so notifyObserver
            // is needed for observers to receive the entry.
            _widgetDataByPlanId.value?.put(planId, Pair(consumptionPlanResult, invoiceResult))
            _widgetDataByPlanId.notifyObserver()
        }
    }
    private val loggedUserPlansErrorObserver = Observer<OmnisError?> { error ->
        error?.let {
            // Only plan ids already in the map are overwritten; when the map is null nothing is
            // written.
            updateAllWidgetDataEntries(
                Result.failure(OmnisError.ResourceNotFound()),
                Result.failure(OmnisError.ResourceNotFound())
            )
        }
    }
    /**
     * Bound to the main looper, so the delayed runnable always starts on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        initializeObservers()
    }

    /**
     * Requests consumption first and invoices only after it completes, so onComplete runs once per
     * plan with both results. Cached emissions are ignored. The invoice list is reduced to its
     * first item, or null when the list is empty.
     */
    private fun getWidgetData(
        planId: String,
        onComplete: (consumptionPlanResult: Result<ConsumptionPlan>, invoiceResult: Result<Invoice?>) -> Unit
    ) {
        careService.getConsumptionPlan(planId, onCache = {}) { consumptionPlanResult ->
            invoicesService?.let {
                it.getInvoices(
                    planId = planId,
                    onCache = {}
                ) { invoicesResult ->
                    onComplete(consumptionPlanResult, invoicesResult.map { invoices -> invoices.firstOrNull() })
                }
            } ?: run {
                // Without an invoices service, the consumption result is still delivered together
                // with a ServiceNotImplemented failure.
                onComplete(consumptionPlanResult, Result.failure(OmnisError.ServiceNotImplemented()))
            }
        }
    }

    private fun getWidgetDataDelayed(
        plans: List<Plan>,
        onComplete: (
            planId: String,
            consumptionPlanResult: Result<ConsumptionPlan>,
            invoiceResult: Result<Invoice?>
        ) -> Unit
    ) {
        // Cancel and recreate the runnable
        getWidgetDataRunnable?.apply { handler.removeCallbacks(this) }
        // Captures this call's plan list. If plans [A] and then [A, B] arrive within 3 seconds,
        // the first runnable is removed and only [A, B] is fetched.
        val runnable = Runnable {
            plans.forEach { plan ->
                getWidgetData(plan.id) { consumptionPlanResult, invoiceResult ->
                    onComplete(plan.id, consumptionPlanResult, invoiceResult)
                }
            }
        }

        // Delay fetching execution
        handler.postDelayed(runnable, 3000)

        // Stored so the next call can remove it if it has not run yet.
        getWidgetDataRunnable = runnable
    }

    private fun initializeObservers() {
        careService.loggedUserPlans.observeForever(loggedUserPlansObserver)
        careService.loggedUserPlansError.observeForever(loggedUserPlansErrorObserver)
    }

    /**
     * Overwrites every existing entry with the same pair of results and then notifies observers,
     * even if the map is null.
     */
    private fun updateAllWidgetDataEntries(
        consumptionPlanResult: Result<ConsumptionPlan>,
        invoiceResult: Result<Invoice?>
    ) {
        _widgetDataByPlanId.value?.apply {
            keys.forEach {
                this[it] = Pair(consumptionPlanResult, invoiceResult)
            }
        }
        _widgetDataByPlanId.notifyObserver()
    }

    override fun getRefreshDateByWidgetId(appWidgetId: Int): Date? {
        // Null when no refresh date has been stored for this widget.
        return widgetPreferences.refreshDateByWidgetId[appWidgetId]
    }

    override fun getSelectedPlanIdByWidgetId(appWidgetId: Int): String? {
        val loggedUserPlans = careService.loggedUserPlans.value.orEmpty()
        // A saved plan is kept only if it is still among the logged plans. Otherwise the fallback
        // is the sole plan, and only when exactly one exists. For example, with saved A and plans
        // [B] the result is B; with plans [B, C] it is null.
        return widgetPreferences.selectedPlanIdByWidgetId[appWidgetId]
            ?.takeIf { selectedPlanId -> loggedUserPlans.any { it.id == selectedPlanId } }
            ?: loggedUserPlans.firstOrNull()
                ?.takeIf { loggedUserPlans.size == 1 }
                ?.id
    }

    override fun onCleared() {
        careService.loggedUserPlans.removeObserver(loggedUserPlansObserver)
        careService.loggedUserPlansError.removeObserver(loggedUserPlansErrorObserver)
    }

    override fun refreshWidgetData() {
        // Login states other than these two leave the widget data untouched.
        when (authenticationService.loginState.value) {
            is LoginState.Authenticated -> careService.refreshLoggedUserPlans()
            is LoginState.NotAuthenticated -> {
                // Reuses the current authentication config. Otherwise it derives the implicit
                // config from the journey type, but only while on cellular transport.
                authenticationService.currentAuthenticationConfig ?: run {
                    when (val journeyType = authenticationConfiguration?.type) {
                        is MultipleWaysAuthenticationJourneyType -> journeyType.implicitAuthenticationConfig
                        is SingleWayAuthenticationJourneyType -> journeyType.authenticationWayConfig as? ImplicitAuthenticationConfig
                        else -> null
                    }?.takeIf { networkManager.isCellularTransport() }
                }?.let { authenticationWayConfig ->
                    val authenticationAnalyticsType =
                        authenticationService.currentAnalyticsAuthenticationType ?: run {
                            // Falls back to IMPLICIT on cellular and to NONE otherwise when no
                            // analytics type is current.
                            if (networkManager.isCellularTransport()) AnalyticsAuthenticationType.IMPLICIT
                            else AnalyticsAuthenticationType.NONE
                        }

                    // Login is attempted only when a logged user is known; otherwise the widget
                    // data is cleared to null.
                    if (userService.loggedUser.value != null) {
                        authenticationService.loginWithAuthConfig(
                            authenticationWayConfig,
                            authenticationAnalyticsType
                        ) { error ->
                            if (error != null) {
                                updateAllWidgetDataEntries(
                                    Result.failure(OmnisError.ResourceNotFound()),
                                    Result.failure(OmnisError.ResourceNotFound())
                                )
                            } else {
                                // Authentication is finalized before plans are refreshed. The new
                                // plan list then reaches loggedUserPlansObserver, which schedules
                                // the delayed fetch.
                                authenticationService.finalizeAuthentication()
                                careService.refreshLoggedUserPlans()
                            }
                        }
                    } else {
                        _widgetDataByPlanId.updateValue(null)
                    }
                } ?: run {
                    // No implicit config is usable, for example off cellular with no current
                    // config, so the data is cleared.
                    _widgetDataByPlanId.updateValue(null)
                }
            }
            else -> Unit
        }
    }

    override fun removeRefreshDateByWidgetId(appWidgetId: Int) {
        // Writes a modified copy back through the preference property rather than mutating the map
        // read from it.
        widgetPreferences.refreshDateByWidgetId = widgetPreferences.refreshDateByWidgetId.toMutableMap().apply {
            remove(appWidgetId)
        }
    }

    override fun removeSelectedPlanIdByWidgetId(appWidgetId: Int) {
        widgetPreferences.selectedPlanIdByWidgetId = widgetPreferences.selectedPlanIdByWidgetId.toMutableMap().apply {
            remove(appWidgetId)
        }
    }

    override fun setRefreshDateByWidgetId(appWidgetId: Int, refreshDate: Date) {
        // Replaces any earlier date stored for the same widget id.
        widgetPreferences.refreshDateByWidgetId = widgetPreferences.refreshDateByWidgetId.toMutableMap().apply {
            put(appWidgetId, refreshDate)
        }
    }

    override fun setSelectedPlanIdByWidgetId(appWidgetId: Int, selectedPlanId: String) {
        // Replaces any earlier plan stored for the same widget id.
        widgetPreferences.selectedPlanIdByWidgetId = widgetPreferences.selectedPlanIdByWidgetId.toMutableMap().apply {
            put(appWidgetId, selectedPlanId)
        }
    }
}
