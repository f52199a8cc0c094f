/*
 * Data Binding adapters that render a Plan's label chips, icon, type text and a summary of its
 * mobile and home subplans. None of them keeps state; each derives its output from the bound plan
 * alone.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.isMobilePlan
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.utilities.extension.getIconResId

object PlanBindingAdapter {

    @JvmStatic
    @BindingAdapter("editablePlanLabel")
    fun setEditablePlanLabel(chip: Chip, plan: Plan?) {
        // A blank or missing label counts as no label: the chip then shows the add-label prompt on
        // the window background. A real label inverts the colours, with a highlighted background
        // and window-coloured text and icon.
        val hasLabel = !plan?.label.isNullOrBlank()
        val label = if (hasLabel) plan?.label else chip.resources.getString(R.string.consumption_plan_add_label)
        val textColor = if (hasLabel) R.color.window_background else R.color.text_default
        val chipBackgroundColor = if (hasLabel) R.color.chip_highlighted_background else R.color.window_background
        val iconTint = if (hasLabel) R.color.window_background else R.color.icon

        chip.text = label ?: ""
        chip.setTextColor(ContextCompat.getColor(chip.context, textColor))
        chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(chip.context, chipBackgroundColor))
        chip.chipIconTint = ColorStateList.valueOf(ContextCompat.getColor(chip.context, iconTint))
    }

    @JvmStatic
    @BindingAdapter("planLabel")
    fun setPlanLabel(chip: Chip, plan: Plan?) {
        // Only null hides the chip; unlike the editable chip, an empty or blank label still shows
        // it. Hiding leaves the chip's previous text in place.
        val showLabel = plan?.label != null
        val label = plan?.label
        if (showLabel) {
            chip.text = label
            chip.visibility = View.VISIBLE
        } else {
            chip.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("planDetailIcon")
    fun setPlanDetailIcon(view: ImageView, plan: Plan?) {
        // No tint is applied here, unlike the consumption card icon; a null plan leaves the image
        // unchanged.
        if (plan != null) {
            view.setImageResource(plan.getIconResId(view.context))
        }
    }

    @JvmStatic
    @BindingAdapter("planType")
    fun setPlanType(view: TextView, plan: Plan?) {
        // A null plan, or any plan not reported as mobile, reads as the home type.
        val planType =  if (plan?.isMobilePlan() == true){
            R.string.consumption_mobile_plan_type
        } else {
            R.string.consumption_home_plan_type
        }
        view.text = view.resources.getString(planType)
    }

    @JvmStatic
    @BindingAdapter("convergentPlanContent")
    fun setConvergentPlanContent(view: TextView, plan: Plan?) {
        val mobileSubplan = plan?.subplans?.count { subPlan ->
            subPlan.isMobilePlan()
        } ?: 0
        // The home count is the remainder: for example, 5 subplans with 2 mobile gives 3 home.
        // Null subplans give 0 and 0, which leads to the empty string.
        val homeSubplan = (plan?.subplans?.count() ?: 0) - mobileSubplan
        view.text = when {
            // The plural form is chosen by the mobile count, which is also the first format
            // argument; the home count is the second.
            mobileSubplan > 0 && homeSubplan > 0 -> view.resources.getQuantityString(
                R.plurals.consumption_plan_with_mobile_and_home_subplans, mobileSubplan, mobileSubplan, homeSubplan
            )
            mobileSubplan > 0 && homeSubplan == 0 -> view.resources.getString(
                R.string.consumption_plan_with_mobile_subplans_only, mobileSubplan
            )
            mobileSubplan == 0 && homeSubplan > 0 -> view.resources.getString(
                R.string.consumption_plan_with_home_subplans_only, homeSubplan
            )
            else -> ""
        }
    }

}
