/*
 * Binds a list of balances to tile rows and keeps every RecyclerView the adapter is attached to,
 * so gauge animations can be replayed on each of them. setBalances replaces the whole list. The
 * plan and the external feature item are set by the caller and read only when a tile is tapped, so
 * they take effect even for rows that are already bound. animateGauges posts its work to each
 * attached list, so it runs after the layout already queued on that list.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.recyclerview.adapter.StartExternalFeatureItem
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceItemBinding
import com.orange.omnis.universe.care.ui.utilities.extension.animate
import com.orange.omnis.universe.care.ui.utilities.extension.shouldDisplayValueType

/**
 * Dashboard balance tiles. When the plan's configuration names an external feature, a tile click
 * opens it for the plan.
 */
internal class ConsumptionBalanceAdapter(
    private val context: Context,
    private val careConfiguration: CareConfiguration
) : RecyclerView.Adapter<ConsumptionBalanceAdapter.BalanceViewHolder>() {

    /**
     * Sent as the "consumptionPlan" bundle entry when a tile starts the external feature; a null
     * plan is sent as null.
     */
    var plan: Plan? = null

    private var balances: List<Balance> = emptyList()
    /**
     * Null until externalFeatureCall is called; while it is null, tile clicks do nothing.
     */
    private var externalFeatureItem: StartExternalFeatureItem? = null
    /**
     * Kept in step by onAttachedToRecyclerView and onDetachedFromRecyclerView, so animateGauges
     * only reaches lists that still show this adapter.
     */
    private val recyclerViews = mutableListOf<RecyclerView>()

    @SuppressLint("NotifyDataSetChanged")
    fun setBalances(balances: List<Balance>) {
        this.balances = balances
        // The new list is not compared with the old one, so every row is rebound.
        notifyDataSetChanged()
    }

    fun externalFeatureCall(item: StartExternalFeatureItem) {
        externalFeatureItem = item
    }

    /**
     * Animates the gauges of the tiles once the lists have laid them out.
     */
    fun animateGauges() = recyclerViews.forEach { recyclerView ->
        recyclerView.post {
            // The balances are read when the posted task runs. Rows with no laid-out holder fail
            // the cast and are skipped, so with 5 balances and 3 visible rows only 3 gauges
            // animate.
            balances.forEachIndexed { index, balance ->
                (recyclerView.findViewHolderForAdapterPosition(index) as? BalanceViewHolder)
                    ?.binding?.horizontalGauge?.animate(context, balance)
            }
        }
    }

    override fun getItemCount() = balances.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BalanceViewHolder(
        ConsumptionBalanceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) = with(holder.binding) {
        val balance = balances[position]
        this.balance = balance
        // Whether the value-type chip shows depends on shouldDisplayValueType, which is told
        // whether this balance belongs to the MAIN group.
        showDisplayedValueTypeChip = balance.shouldDisplayValueType(balance.groups.contains(BalanceGroup.MAIN), context)
        showUnitTypeIcon = true
        isTitleSingleLine = true
        root.setOnClickListener {
            // The item and the plan are read at click time, not at bind time.
            externalFeatureItem?.let { context.startActivity(it.getIntent(context, bundleOf("consumptionPlan" to plan))) }
        }
        // Applies the binding now instead of at the next frame, so the row is measured with its
        // final content.
        executePendingBindings()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerViews.add(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerViews.remove(recyclerView)
    }

    class BalanceViewHolder(val binding: ConsumptionBalanceItemBinding) : RecyclerView.ViewHolder(binding.root)
}
