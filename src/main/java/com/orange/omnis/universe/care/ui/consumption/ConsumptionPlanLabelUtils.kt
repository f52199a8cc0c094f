/*
 * Offers a one-entry popup menu on an anchor view and, when the entry is picked, an edit dialog
 * prefilled with the plan's label. The view model's editingLabel flag is raised while the dialog
 * is open. OK sends the typed text through updatePlanLabel, and a failed result shows a short
 * toast.
 */
package com.orange.omnis.universe.care.ui.consumption

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel

/**
 * Line menu with a single entry that edits the plan label.
 */
internal object ConsumptionPlanLabelUtils {

    fun showPopup(activity: BaseActivity, anchorView: View, plan: Plan?, viewModel: ConsumptionPlanViewModel) {
        // With no plan there is nothing to label, so a loading sheet whose plan is null shows no
        // menu.
        plan ?: return
        PopupMenu(activity, anchorView).apply {
            menu.add(R.string.consumption_plan_add_label)
            // The menu holds only one entry, so any item click opens the dialog; returning true
            // marks the click as consumed.
            setOnMenuItemClickListener {
                showLabelDialog(activity, plan, viewModel)
                true
            }
            show()
        }
    }

    private fun showLabelDialog(activity: BaseActivity, plan: Plan, viewModel: ConsumptionPlanViewModel) {
        val input = EditText(activity).apply {
            setText(plan.label)
            // When a maximum is configured, for example 20, the field blocks a 21st character;
            // without a configuration the field has no limit.
            viewModel.ecareConfiguration?.maxAllowedTariffNameLength?.let { filters = arrayOf(InputFilter.LengthFilter(it)) }
        }
        // Set before the dialog shows and cleared by the dismiss listener, which runs for OK,
        // cancel and back alike.
        viewModel.editingLabel.value = true
        AlertDialog.Builder(activity)
            .setTitle(R.string.consumption_plan_add_label)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.updatePlanLabel(plan, input.text.toString()) { result ->
                    if (result.isFailure) {
                        // updatePlanLabel turns every service failure into a failure result, and
                        // in that case the label on the plan stays unchanged.
                        Toast.makeText(activity, R.string.consumption_plan_detail_label_update_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { viewModel.editingLabel.value = false }
            .show()
    }
}
