/*
 * Lists consumption plans as expandable rows, with the plan name as title and the formatted msisdn
 * as subtitle, and fills each expanded row with that plan's balances. Setting plans rebuilds the
 * rows and redraws the list. When a row is bound, a new ConsumptionBalancesViewModel is created
 * and initialised with the plan at that position. A new ConsumptionBalancesItemViewHolder then
 * attaches it to the row binding and observes its dashboardBalances to refresh the balance list.
 * Row actions go to the Listener passed in.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.recyclerview.adapter.ExpandableItem
import com.orange.omnis.ui.recyclerview.adapter.ExpandableItemAdapter
import com.orange.omnis.ui.recyclerview.adapter.ImageType
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesItemBinding
import com.orange.omnis.universe.care.ui.utilities.extension.getIconResId
import com.orange.omnis.universe.care.ui.utilities.extension.refreshBalances
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager

class ConsumptionMainBalancesAdapter(
        context: Context,
        private val lifecycleOwner: LifecycleOwner,
        private val application: Application,
        private val careService: CareService,
        private val optionsService: OptionsService?,
        private val omnisConfiguration: OmnisConfiguration,
        private val careWidgetManager: CareWidgetManager?,
        private val phoneNumberFormatter: PhoneNumberFormatter,
        private val listener: Listener
) : ExpandableItemAdapter(context) {

    override fun onCreateExpandedView(parent: ViewGroup): ViewDataBinding {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.consumption_main_balances_item,
                parent,
                false
        )
    }

    /**
     * Each call builds a fresh view model and holder; the holder only serves to bind and is not
     * handed to the RecyclerView. The as? cast leaves bindings of any other type untouched.
     */
    override fun onBindExpandedView(binding: ViewDataBinding, position: Int) {
        (binding as? ConsumptionMainBalancesItemBinding)?.let { viewBinding ->
            val viewModel = ConsumptionBalancesViewModel(
                    application,
                    careService,
                    optionsService,
                    omnisConfiguration,
                    careWidgetManager
            )
            // position indexes plans directly. This lines up with the rows because the plans
            // setter builds items one per plan, in the same order.
            viewModel.init(plans[position])
            ConsumptionBalancesItemViewHolder(
                    viewBinding,
                    lifecycleOwner,
                    listener
            ).bind(viewModel)
        }
    }

    var plans: List<ConsumptionPlan> = emptyList()
        set(value) {
            field = value
            // Example: plans [A, B, C] gives three rows with only A expanded by default, while an
            // empty list gives no rows.
            val items = value.mapIndexed { index, plan ->
                ExpandableItem(
                        title = plan.name,
                        subtitle = phoneNumberFormatter.format(plan.msisdn),
                        imageType = ImageType.Icon(plan.getIconResId(context), false),
                        expandedByDefault = index == 0
                )
            }
            this.items = items
            notifyDataSetChanged()
        }

    /**
     * View holder showing the balances of a consumption plan
     */
    inner class ConsumptionBalancesItemViewHolder(
            private val binding: ConsumptionMainBalancesItemBinding,
            private val lifecycleOwner: LifecycleOwner,
            private val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var viewModel: ConsumptionBalancesViewModel

        /**
         * A holder is created on every bind, so each bind also gets a new balance adapter.
         */
        private val balancesAdapter = ConsumptionBalanceAdapter(
                context,
                omnisConfiguration.careConfiguration)

        private fun initializeObservers() {

            // Observe get balances
            viewModel.dashboardBalances.observe(lifecycleOwner) { balances ->
                // It will update the balance view
                binding.refreshBalances(balancesAdapter, balances ?: listOf())
            }
        }

        private fun onAddOptionClick() {
            listener.onAddOptionClick(viewModel.consumptionPlan.value)
        }

        // =========================
        // FUNCTIONS
        // =========================

        /**
         * Bind plan with its balance view.
         *
         * @param viewModel the balances view model of the plan.
         */
        fun bind(viewModel: ConsumptionBalancesViewModel) {
            // Stop observing the view model this row was showing before it is rebound.
            binding.balancesViewModel?.dashboardBalances?.removeObservers(lifecycleOwner)
            // Must be assigned before initializeObservers, which reads the lateinit viewModel and
            // would throw if it were still unset.
            this.viewModel = viewModel
            binding.apply {
                balancesViewModel = viewModel
                lifecycleOwner = this@ConsumptionBalancesItemViewHolder.lifecycleOwner
                withSpacingUnderButtons = true
            }
            initializeObservers()
        }
    }

    /**
     * Both callbacks take a nullable plan. onAddOptionClick receives the current value of the view
     * model's consumptionPlan, which may be null.
     */
    interface Listener {
        fun onBalancesDetailClick(plan: ConsumptionPlan?)
        fun onAddOptionClick(plan: ConsumptionPlan?)
    }
}
