/*
 * Shows the user's lines in a list they can reorder by dragging, and saves the new order through
 * the view model. onCreate sets the layout, subscribes to the view model's plans, then builds the
 * adapter and attaches an ItemTouchHelper. During a drag, onMove swaps entries in the adapter's
 * plans list, and clearView hands that list to the view model when the drag ends.
 */
package com.orange.omnis.universe.care.ui.consumption.multiline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.multilines.MultiLineReorderSuccess
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementActivityBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import java.util.Collections

class ConsumptionLineReorderActivity : BaseActivity() {
	/**
	 * When no logger is registered this stays null, and the reorder event in onCreate is skipped.
	 */
	private val analyticsLogger by instanceOrNull<AnalyticsLogger>()
	private val binding: ConsumptionLineManagementActivityBinding by lazy {
		inflateViewBinding(ConsumptionLineManagementActivityBinding::class.java, layoutInflater, null, false)
	}
	private val phoneNumberFormatter: PhoneNumberFormatter by instance()
	private val itemTouchHelper: ItemTouchHelper by lazy {
		// Lines can be dragged in every direction; swiping is disabled
		val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(
			ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
			0
		) {
			override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
				// Nothing to do here
			}

			// Runs once the dragged row is released, so the order is saved once per gesture rather
			// than at every intermediate swap.
			override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
				super.clearView(recyclerView, viewHolder)
				// Actually save the plans list
				consumptionLineManagementViewModel.updatePlansOrder(plansSelectionAdapter.plans)
			}

			override fun onMove(
				recyclerView: RecyclerView,
				viewHolder: RecyclerView.ViewHolder,
				target: RecyclerView.ViewHolder
			): Boolean {
				val fromPosition = viewHolder.adapterPosition
				val toPosition = target.adapterPosition
				// Dragging row 0 below row 1 in [A, B, C] swaps positions 0 and 1, giving [B, A,
				// C]; dragging on past C then swaps 1 and 2.
				Collections.swap(plansSelectionAdapter.plans, fromPosition, toPosition)
				recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
				return true
			}
		}
		ItemTouchHelper(simpleItemTouchCallback)
	}

	lateinit var plansSelectionAdapter: ConsumptionLineManagementAdapter
	val consumptionLineManagementViewModel: ConsumptionLineManagementViewModel by lazy {
		ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
			.get(ConsumptionLineManagementViewModel::class.java)
	}

	private fun initializeContentView() {
		setContentView(binding.root)
	}

	private fun initializeObservers() {
		// This is registered before initializeViews sets the lateinit adapter. LiveData only
		// delivers to a started owner, so the callback runs after the adapter exists. A null
		// emission empties the list.
		consumptionLineManagementViewModel.plans.observe(this, Observer<List<Plan>?> { plans ->
			plansSelectionAdapter.plans = plans.orEmpty()
		})
	}

	private fun initializeViews() {
		plansSelectionAdapter = ConsumptionLineManagementAdapter(
			consumptionLineManagementViewModel,
			phoneNumberFormatter,
			ConsumptionLineManagementAdapter.State.REORDER,
			null
		)

		binding.rvPlans.adapter = plansSelectionAdapter
		itemTouchHelper.attachToRecyclerView(binding.rvPlans)
		binding.canManageLines = false
		binding.reorderState = true
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initializeContentView()
		initializeActionBar()
		initializeObservers()
		initializeViews()
		// This is logged each time onCreate runs, including when the activity is recreated.
		analyticsLogger?.logEvent(MultiLineReorderSuccess())
	}

	companion object {

		/**
		 * The intent carries no extras, because the list comes from the view model.
		 */
		fun buildIntent(context: Context) =
			Intent(context, ConsumptionLineReorderActivity::class.java)

	}
}
