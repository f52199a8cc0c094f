/*
 * Shows one row per plan, binding into the layout the plan, the mode, the formatter, a last-row
 * flag and a convergent tag. The checked radio button comes from refreshSelectedCard once it has
 * been called, and otherwise from the view model's current preferredPlan. Clicks, long clicks and
 * the more button are forwarded to the optional listener; without a listener they do nothing.
 */
package com.orange.omnis.universe.care.ui.consumption.multiline

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementItemBinding

/**
 * Lines list, either to pick the preferred line (SELECTION) or to drag lines into order (REORDER).
 */
class ConsumptionLineManagementAdapter(
    private val viewModel: ConsumptionLineManagementViewModel,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val state: State,
    private val listener: Listener?
) : RecyclerView.Adapter<ConsumptionLineManagementAdapter.ViewHolder>() {

    enum class State { SELECTION, REORDER }

    interface Listener {
        fun onItemClick(plan: Plan)
        fun onLineLongClick()
        fun onMenuButtonClick(ivLineMore: android.view.View, plan: Plan)
    }

    // Kept mutable so a drag can swap rows in place.
    var plans: List<Plan> = mutableListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // toMutableList builds a new list, so the caller's list and this one no longer share
            // changes.
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    /**
     * Stays null until refreshSelectedCard is called; after that, the adapter stops following
     * preferredPlan.
     */
    private var selectedMsisdn: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun refreshSelectedCard(msisdn: String) {
        selectedMsisdn = msisdn
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ConsumptionLineManagementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plan = plans[position]
        holder.binding.apply {
            consumptionPlan = plan
            state = this@ConsumptionLineManagementAdapter.state
            phoneNumberFormatter = this@ConsumptionLineManagementAdapter.phoneNumberFormatter
            // With a single plan, row 0 is both the first and the last row.
            isLastInList = position == plans.lastIndex
            displayConvergentOfferTag = plan.type == Plan.Type.CONVERGENT
            // A plan without an msisdn is never checked, even when the selected msisdn is also
            // null.
            rbPlan.isChecked = plan.msisdn != null &&
                plan.msisdn == (selectedMsisdn ?: viewModel.preferredPlan.value?.msisdn)
            root.setOnClickListener { listener?.onItemClick(plan) }
            // The long click counts as consumed only when a listener exists; otherwise it returns
            // false and the view's default handling goes on.
            root.setOnLongClickListener { listener?.onLineLongClick(); listener != null }
            ivLineMore.setOnClickListener { listener?.onMenuButtonClick(it, plan) }
            executePendingBindings()
        }
    }

    class ViewHolder(val binding: ConsumptionLineManagementItemBinding) : RecyclerView.ViewHolder(binding.root)
}
