/*
 * Holds the consumption plan shown on a care screen and derives from it, through chains of
 * LiveData, the main balance with its colours and gauge flags, the dashboard and detail balance
 * lists, and which buttons to show. Every derived value flows from _consumptionPlan, so init must
 * run first; refreshConsumptionPlan and updateBalanceGroups report an error when no plan is held.
 * The mediators recompute when either the plan or the balances configuration for the plan's type
 * changes. A group change goes through the care service, edits the held plan in place, rebuilds
 * the dashboard list and pushes the plan to the widget.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.recyclerview.adapter.StartExternalFeatureItem
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.BalanceGroup.FAVORITE
import com.orange.omnis.universe.care.domain.BalanceGroup.FEATURED
import com.orange.omnis.universe.care.domain.BalanceGroup.MAIN
import com.orange.omnis.universe.care.domain.BalanceGroup.STANDARD
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.utilities.extension.getValue
import com.orange.omnis.universe.care.ui.utilities.extension.isBounded
import com.orange.omnis.universe.care.ui.utilities.extension.shouldDisplayValueType
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager
import java.util.EnumSet

/**
 * A null optionsService hides the options button, and a null careWidgetManager skips widget
 * refreshes.
 */
class ConsumptionBalancesViewModel(
    private val application: Application,
    private val careService: CareService,
    private val optionsService: OptionsService?,
    private val omnisConfiguration: OmnisConfiguration,
    private val careWidgetManager: CareWidgetManager?
) : ViewModel() {

    private val _consumptionPlan = MutableLiveData<ConsumptionPlan?>()
    val consumptionPlan = _consumptionPlan as LiveData<ConsumptionPlan?>

    /**
     * Set to true after a successful group update and never reset here, so callers can tell
     * whether anything changed during this ViewModel's life.
     */
    var balancesUpdated = false
        private set

    /**
     * First balance tagged MAIN, or null when there is no plan or no such balance.
     */
    val mainBalance: LiveData<Balance?> = consumptionPlan.map {
        it?.balances?.find { balance -> balance.groups.contains(MAIN) }
    }

    /**
     * A missing plan, balance or value counts as not negative.
     */
    val isMainBalanceNegative: LiveData<Boolean> = mainBalance.map {
        it?.getValue(application.applicationContext)?.toDouble()?.let { amount -> amount < 0 }.orFalse()
    }

    val shouldDisplayMainBalanceGauge: LiveData<Boolean> = mainBalance.map { balance ->
        balance != null && balance.isBounded() && !balance.unlimited
    }

    val shouldDisplayMainBalanceValueType = mainBalance.map {
        it?.shouldDisplayValueType(true, application.applicationContext)
    }

    /**
     * Null until a plan exists; after that, the features configuration selected by the plan's
     * type.
     */
    private val careFeaturesConfiguration = consumptionPlan.map {
        it?.let { consumptionPlan ->
            omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(consumptionPlan.type)
        }
    }

    private val balancesConfiguration = careFeaturesConfiguration.map {
        it?.balancesConfiguration
    }

    /**
     * Falls back to R.color.negative when the configuration or its colour is missing.
     */
    val negativeMainBalanceColor: LiveData<Int> = balancesConfiguration.map {
        ContextCompat.getColor(
            application.applicationContext,
            it?.negativeMainBalanceColor ?: R.color.negative
        )
    }

    /**
     * Listens to both sources because refreshMainBalanceColor reads both, and whichever emits
     * first triggers a computation while the other may still be null.
     */
    val positiveMainBalanceColor: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(mainBalance) {
            refreshMainBalanceColor()
        }
        addSource(balancesConfiguration) {
            refreshMainBalanceColor()
        }
    }

    val overrideBalanceDisplayDetails = balancesConfiguration.map {
        it?.overrideDisplayBalanceDetails
    }

    val externalFeatureItem: LiveData<StartExternalFeatureItem?> = balancesConfiguration.map {
        it?.externalFeatureItem
    }

    // Transferable balances first, each category preceded by its header
    private fun buildBalancesListWithHeader(balances: List<Balance>): List<Any> {
        // Sorting before groupBy matters because groupBy keeps first-seen key order and element
        // order. For example, A (category X, not transferable), B (Y, transferable) and C (X,
        // transferable) sort to B, C, A and flatten to [Y, B, X, C, A]. The category values
        // themselves serve as headers, which is why the list is List<Any>.
        return balances
            .sortedBy { it.isTransferable.not() }
            .groupBy { it.balanceCategory }
            .flatMap { listOf(it.key, *it.value.toTypedArray()) }
    }

    private val _dashboardBalances = MediatorLiveData<List<Balance>>().apply {
        addSource(consumptionPlan) { refreshBalancesOnDashboard() }
    }
    val dashboardBalances = _dashboardBalances

    /**
     * The order is main, then featured, then favorite, and distinct keeps only the first position
     * of a balance carrying several of these groups. A balance that is both MAIN and FAVORITE
     * therefore appears once, at the front.
     */
    private fun refreshBalancesOnDashboard() {
        val consumptionPlanBalances = consumptionPlan.value?.balances ?: listOf()
        val featuredBalances = consumptionPlanBalances.filter { it.groups.contains(FEATURED) }
        val favoriteBalances = consumptionPlanBalances.filter { it.groups.contains(FAVORITE) }
        val mainBalance = consumptionPlanBalances.filter { it.groups.contains(MAIN) }
        val balances = (mainBalance + featuredBalances + favoriteBalances).distinct()

        // Also called directly after a group update, because editing groups in place emits no new
        // plan.
        _dashboardBalances.updateValue(balances)
    }

    /**
     * Also listens to mainBalance so the flag is computed as soon as either source emits.
     */
    val hasBalancesDisplayedOnDashboard = MediatorLiveData<Boolean>().apply {
        addSource(dashboardBalances) { refreshHasBalancesDisplayedOnDashboard() }
        addSource(mainBalance) { refreshHasBalancesDisplayedOnDashboard() }
    }

    private fun refreshHasBalancesDisplayedOnDashboard() {
        hasBalancesDisplayedOnDashboard.updateValue(
            dashboardBalances.value?.isNotEmpty().orFalse() || mainBalance.value != null
        )
    }

    val detailBalances: MediatorLiveData<List<Any>> = MediatorLiveData<List<Any>>().apply {
        addSource(consumptionPlan) { refreshBalancesOnDetail() }
        addSource(balancesConfiguration) { refreshBalancesOnDetail() }
    }

    val hasBalancesDisplayedOnDetail = detailBalances.map {
        it?.isNotEmpty() == true
    }

    private fun refreshBalancesOnDetail() {
        val consumptionPlan = consumptionPlan.value
        val balancesConfiguration = balancesConfiguration.value

        // Nothing is emitted until both the plan and its configuration are known, so the list
        // keeps its previous value meanwhile.
        if (consumptionPlan == null || balancesConfiguration == null) return

        val balances = consumptionPlan.balances.filter {
            it.groups.contains(STANDARD)
        }

        // When grouping is off, STANDARD balances keep the plan's order and get no headers.
        val finalBalances = if (balancesConfiguration.groupBalancesByCategory) {
            buildBalancesListWithHeader(balances)
        } else {
            balances
        }

        detailBalances.updateValue(finalBalances)
    }

    private fun refreshMainBalanceColor() {
        // With no main balance the amount is 0.0 and takes the else branch. Zero and negative
        // amounts both get the default text colour, and only a strictly positive amount gets the
        // configured positive colour.
        val amount = mainBalance.value?.getValue(application.applicationContext) ?: 0.0
        val color = if (amount > 0) {
            ContextCompat.getColor(
                application.applicationContext,
                balancesConfiguration.value?.positiveMainBalanceColor
                    ?: R.color.text_default
            )
        } else {
            ContextCompat.getColor(
                application.applicationContext,
                R.color.text_default
            )
        }
        positiveMainBalanceColor.updateValue(color)
    }

    /**
     * True only when the configuration allows it and an options service was injected.
     */
    val displayOptionsButton = careFeaturesConfiguration.map { configuration ->
        configuration
            ?.optionsConfiguration
            ?.let { it.areOptionsAccessibleFromDashboard && optionsService != null }
            .orFalse()
    }

    val displayTransactionHistoryButton = careFeaturesConfiguration.map { configuration ->
        configuration
            ?.balancesConfiguration
            ?.displayTransactionHistoryButton == true
    }

    private val _error = MutableLiveData<OmnisError?>()
    val error = _error as LiveData<OmnisError?>

    /**
     * Uses the id of the currently held plan, not of the result, and does nothing without a held
     * plan or a widget manager.
     */
    private fun updateCareWidget(consumptionPlanResult: Result<ConsumptionPlan>) {
        consumptionPlan.value?.id?.let { subscriptionId ->
            careWidgetManager?.updateCareWidget(
                subscriptionId,
                consumptionPlanResult,
                null
            )
        }
    }

    /**
     * A null plan is stored as is and an Unknown error is raised, so observers see both the empty
     * state and the error.
     */
    fun init(consumptionPlan: ConsumptionPlan?) {
        _consumptionPlan.updateValue(consumptionPlan)
        if (consumptionPlan == null) {
            _error.updateValue(OmnisError.Unknown())
        }
    }

    fun refreshConsumptionPlan() {
        val consumptionPlan = consumptionPlan.value
        // On success the new plan replaces the old and all derived values recompute; on failure
        // the old plan stays. The error is written in both cases, so a success also overwrites any
        // earlier error.
        if (consumptionPlan != null) {
            careService.getConsumptionPlan(
                consumptionPlan.id,
                {}
            ) {
                if (it.isSuccess) {
                    _consumptionPlan.updateValue(it.getOrNull())
                }
                _error.updateValue(it.omnisErrorOrNull())
            }
        } else {
            _error.updateValue(OmnisError.Unknown())
        }
    }

    /**
     * Blank ids are ignored without any error. Without a held plan,
     * ConsumptionBalancesUpdateBalanceGroupsError is raised instead of calling the service.
     */
    fun updateBalanceGroups(balanceId: String, balanceGroups: EnumSet<BalanceGroup>) {
        balanceId.takeIf { it.isNotBlank() }?.let { balanceId ->
            consumptionPlan.value?.let { consumptionPlan ->
                careService.updateBalanceGroups(consumptionPlan.id, balanceId, balanceGroups) { result ->
                    if (result.isSuccess) {
                        // Edits the Balance inside the held plan rather than emitting a new plan,
                        // so only the dashboard list and the widget are refreshed on this path.
                        // mainBalance and detailBalances do not recompute here.
                        consumptionPlan.balances.find { it.id == balanceId }?.groups = balanceGroups
                        refreshBalancesOnDashboard()
                        updateCareWidget(Result.success(consumptionPlan))
                        balancesUpdated = true
                    }
                    // A generic Unknown failure is replaced by the update-specific error; other
                    // errors pass through unchanged.
                    _error.updateValue(result.omnisErrorOrNull()?.let {
                        if (it is OmnisError.Unknown) ConsumptionBalancesUpdateBalanceGroupsError() else it
                    })
                }
            } ?: _error.updateValue(ConsumptionBalancesUpdateBalanceGroupsError())
        }
    }
}
