/*
 * Shows sub-plans in a RecyclerView with one data-bound item layout per row, and reports taps to
 * the Listener. Assigning subplans replaces the whole list and redraws it. Each bind sets the plan
 * on the binding and installs a click handler that captures that plan.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionPlanSubplanItemBinding

internal class ConsumptionPlanSubplanAdapter(val listener: Listener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var subplans = listOf<Plan>()
        set(value) {
            field = value
            // This is a full refresh with no diffing, so every visible row rebinds even when only
            // one plan changed.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = subplans.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlanItemViewHolder).bind(subplans[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ConsumptionPlanSubplanItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.consumption_plan_subplan_item,
            parent,
            false
        )
        return PlanItemViewHolder(binding)
    }

    interface Listener {

        fun onSubplanClick(plan: Plan)
    }

    inner class PlanItemViewHolder(val binding: ConsumptionPlanSubplanItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(plan: Plan) {
            binding.plan = plan
            binding.root.setOnClickListener { listener.onSubplanClick(plan) }
            // Flushing now makes a recycled row show its new plan in this layout pass rather than
            // a frame later.
            binding.executePendingBindings()
        }
    }
}
