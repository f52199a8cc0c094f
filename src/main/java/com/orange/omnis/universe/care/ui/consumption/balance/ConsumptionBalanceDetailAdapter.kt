/*
 * Shows a list of balances grouped under category headers. The list holds Balance objects and
 * category objects, and WithHeadersAdapter decides through isItemPosition whether each position
 * gets a header holder or a balance holder. Each balance row binds its formatted quantity, an
 * optional carry-over label, a grouping flag read from the configuration for the current plan, and
 * a dashboard switch whose toggles go to Listener. The adapter keeps track of the RecyclerViews it
 * is attached to, so animateGauges can animate the visible gauges at once or after the next
 * layout.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.config.BalancesConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.recyclerview.adapter.WithHeadersAdapter
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceCategory
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceCategoryHeaderBinding
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceDetailItemBinding
import com.orange.omnis.universe.care.ui.utilities.extension.animate
import com.orange.omnis.universe.care.ui.utilities.extension.getBalanceContentDescription
import com.orange.omnis.universe.care.ui.utilities.extension.getLegend
import com.orange.omnis.universe.care.ui.utilities.extension.shouldDisplayValueType

class ConsumptionBalanceDetailAdapter(
    val context: Context,
    private val listener: Listener,
    private var omnisConfiguration: OmnisConfiguration,
    private var quantityFormatter: QuantityFormatter
) : WithHeadersAdapter() {

    /**
     * Matched against each row by hashCode, and only its FEATURED entries count. Assigning it does
     * not notify the adapter, so rows pick up the change only when they are next bound.
     */
    var dashboardBalances: List<Balance> = emptyList()
    var plan: Plan? = null
        set(value) {
            field = value
            // Every row is rebound because areBalancesGroupedByCategory depends on the plan type.
            notifyDataSetChanged()
        }

    /**
     * Filled and emptied by the attach and detach callbacks, and read only by animateGauges.
     */
    private val recyclerViews = ArrayList<RecyclerView>()

    inner class BalanceCategoryHeaderViewHolder(val binding: ConsumptionBalanceCategoryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Category is nullable because onBindViewHolder uses a safe cast for header positions.
        fun bind(category: BalanceCategory?) {
            binding.category = category
            binding.quantityFormatter = quantityFormatter
            binding.executePendingBindings()
        }
    }

    inner class BalanceViewHolder(val binding: ConsumptionBalanceDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(balance: Balance, firstBalanceAfterHeader: Boolean?) = with(binding) {
            // The hash is taken before anything is bound and later compared with dashboard
            // balances, so two balances count as the same when their hashCodes are equal.
            val hashWithoutQuantity = balance.hashCode()
            this.balance = balance
            this.firstAfterHeader = firstBalanceAfterHeader
            showDisplayedValueTypeChip = balance.shouldDisplayValueType(balance.groups.contains(BalanceGroup.MAIN), context)

            quantityFormatter = this@ConsumptionBalanceDetailAdapter.quantityFormatter
            showUnitTypeIcon = true

            // carryOverInfo is cleared first and assigned only when a carry-over quantity exists.
            carryOverInfo = null
            balance.carryOverQuantity?.let {
                val carryOverQuantity = balance.carryOverQuantity
                val formatter = this@ConsumptionBalanceDetailAdapter.quantityFormatter
                val adapterContext = this@ConsumptionBalanceDetailAdapter.context
                val legend = balance.balanceCategory.unitType.getLegend(adapterContext)
                // carryOverQuantity is read again here to get a smart-cast non-null value. A
                // missing legend for the unit type leaves the label null.
                carryOverInfo = if (carryOverQuantity != null && formatter != null && legend != null) {
                    String.format(
                        adapterContext.getString(R.string.MyBalance_MyBalanceDetails_carry_over_label),
                        legend,
                        formatter.getDisplayableString(adapterContext, carryOverQuantity, true)
                    )
                } else {
                    null
                }
            }

            // Without a plan, the grouping flag falls back to the value from a default
            // BalancesConfiguration.
            areBalancesGroupedByCategory = plan?.let {
                omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it.type)
                    .balancesConfiguration.groupBalancesByCategory
            } ?: BalancesConfiguration().groupBalancesByCategory //default case


            // Inside find, the name balance refers to the dashboard entry, which shadows the bound
            // balance. The flag is true as soon as any FEATURED dashboard balance has the same
            // hash.
            isSameBalanceOnDashboard = dashboardBalances.filter { it.groups.contains(BalanceGroup.FEATURED) }
                .find { balance -> balance.hashCode() == hashWithoutQuantity } != null
            // The old listener is removed before executePendingBindings sets the switch state.
            // Otherwise a recycled row would report its rebinding as a user toggle through
            // onSwitchChanged.
            swDashboard.setOnCheckedChangeListener(null)
            executePendingBindings()

            // The listener is attached only after binding, so only real user changes reach
            // Listener.
            swDashboard.setOnCheckedChangeListener { _, isChecked ->
                listener.onSwitchChanged(balance, isChecked)
            }
            // For MAIN balances, the description joins the balance name with lBalance's own
            // description. Other balances take theirs from the iBalance extension.
            if (balance.groups.contains(BalanceGroup.MAIN)) {
                contentDescription = balance.name + " " + lBalance.contentDescription
            } else {
                contentDescription = binding.iBalance.getBalanceContentDescription()
            }
        }
    }

    /**
     * Looks at the recorded type of the previous position. For example, position 3 with
     * itemsTypeMap[2] == 0 gives true and any other type gives false. Position 0, or a missing
     * entry, gives null.
     */
    private fun isFirstBalanceAfterHeader(position: Int): Boolean? {
        return itemsTypeMap[position - 1]?.let {
            it == 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BalanceViewHolder -> holder.bind(items[position] as Balance, isFirstBalanceAfterHeader(position))
            is BalanceCategoryHeaderViewHolder -> holder.bind(items[position] as? BalanceCategory)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViews.add(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViews.remove(recyclerView)
    }

    fun animateGauges() {
        for (recyclerView in recyclerViews) {
            // View holders can be looked up by position only when layout is complete and none is
            // pending. In any other case the animation waits for the next layout change.
            if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
                // findViewHolderForAdapterPosition gives null for rows that are not laid out, so
                // only the gauges on screen animate.
                items.forEachIndexed { index, item ->
                    if (item is Balance) {
                        (recyclerView.findViewHolderForAdapterPosition(index) as? BalanceViewHolder)?.binding?.iBalance?.horizontalGauge?.let {
                            it.animate(recyclerView.context, item)
                        }
                    }
                }
            } else {
                recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so each deferred animation runs once
                        // per animateGauges call.
                        v.removeOnLayoutChangeListener(this)
                        items.forEachIndexed { index, item ->
                            if (item is Balance) {
                                (recyclerView.findViewHolderForAdapterPosition(index) as? BalanceViewHolder)?.binding?.iBalance?.horizontalGauge?.let {
                                    it.animate(recyclerView.context, item)
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Only Balance entries count as item rows, and every other entry gets a header holder.
     */
    override fun isItemPosition(position: Int) = items[position] is Balance

    override fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BalanceCategoryHeaderViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.consumption_balance_category_header,
                parent,
                false
            )
        )
    }

    /**
     * Item rows are inflated with the adapter's context, while headers use the parent's context.
     */
    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BalanceViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.consumption_balance_detail_item,
                parent,
                false
            )
        )
    }

    /**
     * Receives the balance and the new checked state when the user toggles a row's dashboard
     * switch.
     */
    interface Listener {
        fun onSwitchChanged(balance: Balance, isChecked: Boolean)
    }

}
