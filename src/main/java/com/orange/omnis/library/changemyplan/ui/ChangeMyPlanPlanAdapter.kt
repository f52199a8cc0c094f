/*
 * Shows a list of MigrationPlan rows through data-bound item layouts. Each row gets the plan, a
 * shared QuantityFormatter and a last-item flag. A tap on a row goes to `listener`. Assigning
 * `plans` redraws the whole list.
 */
package com.orange.omnis.library.changemyplan.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.library.changemyplan.domain.MigrationPlan
import com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanPlanItemBinding
import com.orange.omnis.ui.QuantityFormatter

class ChangeMyPlanPlanAdapter(var listener: Listener,
							  private val quantityFormatter: QuantityFormatter) : RecyclerView.Adapter<ChangeMyPlanPlanAdapter.PlanItemViewHolder>() {

	/**
	 * Replacing the list triggers a full notifyDataSetChanged. Changing items inside the list does
	 * not.
	 */
	var plans: List<MigrationPlan> = emptyList()
		set(value) {
			field = value
			notifyDataSetChanged()
		}

	override fun onBindViewHolder(viewHolder: PlanItemViewHolder, position: Int) {
		viewHolder.bind(plans[position])
	}

	/**
	 * attachToRoot is false because RecyclerView attaches the row itself.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
			PlanItemViewHolder(DataBindingUtil.inflate(
					LayoutInflater.from(parent.context),
					R.layout.changemyplan_plan_item,
					parent,
					false
			))

	override fun getItemCount() = plans.size

	inner class PlanItemViewHolder(private val binding: ChangemyplanPlanItemBinding) : RecyclerView.ViewHolder(binding.root) {

		/**
		 * After setting the variables, executePendingBindings applies them right away, so the row
		 * shows the new plan before layout.
		 */
		fun bind(migrationPlan: MigrationPlan) = binding.apply {
			this.migrationPlan = migrationPlan
			this.quantityFormatter = this@ChangeMyPlanPlanAdapter.quantityFormatter
			// Marks only the final row. With 3 plans, position 2 gives isLastItem = true and
			// positions 0 and 1 give false.
			this.isLastItem = adapterPosition == this@ChangeMyPlanPlanAdapter.itemCount - 1
			// The listener captures the plan bound here, so a recycled row reports its current
			// plan.
			this.lPlan.setOnClickListener { listener.onPlanClick(migrationPlan) }
		}.executePendingBindings()
	}

	interface Listener {

		fun onPlanClick(migrationPlan: MigrationPlan)

	}
}
