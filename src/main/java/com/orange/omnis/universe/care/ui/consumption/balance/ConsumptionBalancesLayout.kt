/*
 * A FrameLayout that shows a consumption plan's balances: a main gauge, a swipe-to-refresh list of
 * detail balances, optional display switch buttons and an optional transaction history button.
 * Services are resolved from the closest Kodein container and passed into a balances view model
 * and a display-switch view model, which are built during construction. Setting consumptionPlan
 * starts the balances view model and hands the plan to the detail adapter. Observers registered in
 * init then push LiveData changes into the adapter, the gauge and the onUpdated callback. Swipes,
 * favorite switches and history button clicks flow back to the view model or the UI contract.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.ui.recyclerview.decoration.VerticalSpaceItemDecoration
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.ui.CareBalancesUiContract
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalancesLayoutBinding
import com.orange.omnis.universe.care.ui.utilities.CareUiPreferences
import com.orange.omnis.universe.care.ui.utilities.extension.animate
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager

import java.util.Date

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

/**
 * Serves as its own adapter listener for favorite switches and as the listener for the transaction
 * history button.
 */
internal class ConsumptionBalancesLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs),
    KodeinAware, ConsumptionBalanceDetailAdapter.Listener, CareBalancesUiContract.TransactionHistoryButtonListener {

    override val kodein by closestKodein()
    private val application: Application by instance()
    private val careService: CareService by instance()
    /**
     * Resolves to null when no binding exists, and the view model then receives null.
     */
    private val optionsService: OptionsService? by instanceOrNull()
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val careWidgetManager: CareWidgetManager? by instanceOrNull()
    private val quantityFormatter: QuantityFormatter by instance()
    private val careUiPreferences: CareUiPreferences by instance()

    /**
     * When this is null, no history button is added and history clicks do nothing.
     */
    private val careBalancesUiContract: CareBalancesUiContract? by instanceOrNull()

    /**
     * Built in a property initializer, so the injected properties are resolved during
     * construction, before init runs.
     */
    private val balancesViewModel = ConsumptionBalancesViewModel(
        application, careService, optionsService, omnisConfiguration, careWidgetManager
    )
    private val consumptionDisplaySwitchViewModel = ConsumptionDisplaySwitchViewModel(careUiPreferences)

    /**
     * Inflated and attached to this layout on first access, which happens in init.
     */
    private val binding by lazy {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflateViewBinding(ConsumptionBalancesLayoutBinding::class.java, layoutInflater, this, true)
    }

    private val balanceDetailAdapter by lazy {
        ConsumptionBalanceDetailAdapter(context, this, omnisConfiguration, quantityFormatter)
    }


    /**
     * Callback when data consumption has been updated.
     */
    var onUpdated: ((Date, OmnisError?) -> Unit) = { _, _ -> }

    var displaySwitchButtons = false
        set(value) {
            field = value
            // The switch view model is assigned on every set, so the buttons have a model to bind
            // to whenever they are shown.
            binding.switchViewModel = consumptionDisplaySwitchViewModel
            binding.displaySwitchButtons = value
        }

    /**
     * Sets the data consumption display with these [ConsumptionPlan].
     */
    var consumptionPlan: ConsumptionPlan?
        get() {
            // Returns whatever the view model's LiveData currently holds, not necessarily the
            // value last assigned.
            return balancesViewModel.consumptionPlan.value
        }
        set(value) {
            balancesViewModel.init(value)
            // The adapter keeps its own reference to the plan for rendering its rows.
            balanceDetailAdapter.plan = value
        }

    init {
        binding.viewModel = balancesViewModel
        binding.lifecycleOwner = context.lifecycleOwner

        binding.rvBalances.addItemDecoration(
            VerticalSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_xs))
        )

        // The spinner started by the swipe is cleared by the detailBalances, error or display-type
        // observers.
        binding.srlBalances.setOnRefreshListener {
            balancesViewModel.refreshConsumptionPlan()
        }

        initializeObservers()
    }

    private fun initializeObservers() {
        // If the context exposes no lifecycle owner, no observers are registered and no LiveData
        // reaches the view.
        context.lifecycleOwner?.let { lifecycleOwner ->
            balancesViewModel.consumptionPlan.observe(lifecycleOwner, {
                // Fires only for a non-null plan, passing whatever error value is current at that
                // moment.
                if (it != null) onUpdated.invoke(it.getLastRefreshDate(), balancesViewModel.error.value)
            })
            balancesViewModel.dashboardBalances.observe(lifecycleOwner, {
                refreshDashboardBalances()
            })
            balancesViewModel.mainBalance.observe(lifecycleOwner, {
                refreshDashboardBalances()
            })
            balancesViewModel.detailBalances.observe(lifecycleOwner, {
                binding.srlBalances.isRefreshing = false
                refreshDetailBalances(it ?: listOf())
            })
            balancesViewModel.error.observe(lifecycleOwner, {
                binding.srlBalances.isRefreshing = false
                // Falls back to the current time when no plan has loaded yet.
                onUpdated.invoke(balancesViewModel.consumptionPlan.value?.getLastRefreshDate() ?: Date(), it)
            })
            binding.executePendingBindings()

            consumptionDisplaySwitchViewModel.currentDisplayType.observe(lifecycleOwner, {
                binding.srlBalances.isRefreshing = false
                refreshDetailBalances(balancesViewModel.detailBalances.value ?: listOf())
            })

            // The child count check keeps a second history button from being added to the
            // container.
            if (binding.lTransactionHistoryContainer.childCount == 0) {
                context?.let { viewContext ->
                    careBalancesUiContract?.let { contract ->
                        contract.getTransactionHistoryButtonView(viewContext, this)?.let { view ->
                            binding.lTransactionHistoryContainer.addView(view)
                        }
                    }
                }
            }

        }
    }

    /**
     * Merges both sources into one list for the adapter. For example, dashboard [A, B] with main
     * balance M gives [A, B, M]. Without a main balance the gauge is not animated.
     */
    private fun refreshDashboardBalances() {
        val dashboardBalances = balancesViewModel.dashboardBalances.value ?: listOf()

        val newDashboardBalances = dashboardBalances.toMutableList()

        balancesViewModel.mainBalance.value?.let {
            newDashboardBalances.add(it)
            // Binds gauges after balances update
            binding.horizontalMainGauge.animate(context, it)
            binding.executePendingBindings()
        }

        balanceDetailAdapter.dashboardBalances = newDashboardBalances
    }

    private fun refreshDetailBalances(detailBalances: List<Any>) {
        // The adapter is reassigned on every refresh, whether the trigger was new data or a change
        // of display type.
        binding.rvBalances.adapter = balanceDetailAdapter
        balanceDetailAdapter.items = detailBalances
        balanceDetailAdapter.animateGauges()
    }

    val balancesUpdated: Boolean
        get() = balancesViewModel.balancesUpdated

    val shouldReloadDashboard: Boolean
        get() {
            // True once the user has switched away from the display type the switch view model
            // started with.
            return consumptionDisplaySwitchViewModel.currentDisplayType.value != consumptionDisplaySwitchViewModel.initialDisplayType
        }

    override fun onSwitchChanged(balance: Balance, isFavorite: Boolean) {
        // Edits a clone instead of balance.groups, so the balance's own groups stay as they were
        // until the view model applies the update.
        val groups = balance.groups.clone().apply {
            if (isFavorite) add(BalanceGroup.FAVORITE)
            else remove(BalanceGroup.FAVORITE)
        }
        balancesViewModel.updateBalanceGroups(
            balanceId = balance.id,
            balanceGroups = groups
        )
    }

    override fun onTransactionHistoryButtonClick() {
        // Expects the view's context to be a BaseActivity.
        careBalancesUiContract?.showTransactionHistory(context as BaseActivity)
    }

    /**
     * Refreshes data usage.
     */
    fun refresh(force: Boolean = false) {
        // Reloads only after a failed load or when forced. For example, refresh() after a
        // successful load does nothing, while refresh(true) always reloads.
        if (balancesViewModel.error.value != null || force) balancesViewModel.refreshConsumptionPlan()
    }
}
