/*
 * Data Binding adapters for the consumption card: a chip whose text is dropped at large system
 * font sizes, the plan icon, and a title and subtitle that switch between single-plan details and
 * a summary of the plan's subplans. Each adapter works only from its view and bound values and
 * keeps no state, so the order in which they run does not matter.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.getSubplansCount
import com.orange.omnis.domain.user.isMobilePlan
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.SystemFontSize
import com.orange.omnis.ui.extension.systemFontSize
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.utilities.extension.getIconResId

object ConsumptionCardBindingAdapter {

    @JvmStatic
    @BindingAdapter("concealableText", "maxSystemFontSize")
    fun setConcealableText(
        chip: Chip,
        concealableText: String,
        maxSystemFontSize: SystemFontSize
    ) {
        // Hide text if the system font size is larger than the given maximum
        val hideText = chip.context.systemFontSize > maxSystemFontSize
        // Hidden text becomes an empty string rather than a visibility change, so the chip and its
        // icons stay on screen.
        val text = if (hideText) "" else concealableText
        chip.text = text
        // Set left padding
        chip.textStartPadding = chip.context.resources.getDimension(
            if (hideText) R.dimen.spacing_no
            else if (chip.chipIcon != null && chip.isChipIconVisible) R.dimen.spacing_xxs
            else R.dimen.spacing_xs
        )
        // Set right padding
        chip.textEndPadding = chip.context.resources.getDimension(
            if (hideText) R.dimen.spacing_no
            else if (chip.closeIcon != null && chip.isCloseIconVisible) R.dimen.spacing_xxs
            else R.dimen.spacing_xs
        )
    }

    @JvmStatic
    @BindingAdapter("consumptionCardIcon")
    fun setConsumptionCardIcon(view: ImageView, plan: Plan?) {
        // A null plan leaves whatever image and tint the view already has.
        if (plan != null) {
            view.setImageResource(plan.getIconResId(view.context))
            // The tint is applied after setImageResource because it works on the view's current
            // drawable.
            DrawableCompat.setTint(
                DrawableCompat.wrap(view.drawable),
                ContextCompat.getColor(view.context, R.color.icon)
            )
        }
    }

    /**
     * requireAll = false lets either attribute be unset, in which case it arrives here as null.
     */
    @JvmStatic
    @BindingAdapter(value = ["consumptionCardSubtitle", "phoneNumberFormatter"], requireAll = false)
    fun setConsumptionCardSubtitle(view: TextView, plan: Plan?, formatter: PhoneNumberFormatter?) {
        val subplansCount = if (plan != null) plan.getSubplansCount() else 0
        // More than one subplan shows a count: for example, 3 subplans gives the plans-count
        // string filled with 3. Zero or one falls through to the phone number.
        if (subplansCount > 1) {
            view.text = view.resources.getString(R.string.consumption_card_plans_count, subplansCount)
        } else {
            // With no formatter, the text becomes null.
            view.text = formatter?.format(plan?.msisdn)
            val description = plan?.msisdn?.talkBackMsisdn()
            // When formatting is enabled, the content description is cleared so accessibility
            // services read the displayed text; otherwise they read the talkBackMsisdn form.
            view.contentDescription = if (formatter?.isFormattingEnabled == true) null else description
        }
    }

    @JvmStatic
    @BindingAdapter("consumptionCardTitle")
    fun setConsumptionCardTitle(view: TextView, plan: Plan?) {
        // Once the subplans are classified, this holds a string resource id rather than a count.
        var subplansCount = 0
        if (plan != null && plan.getSubplansCount() > 0){
            var mobileSubplans = 0
            var homeSubplans = 0
            // Every subplan that is not mobile counts as home; if subplans is null while the count
            // is positive, both counters stay zero and the home string is chosen.
            plan.subplans?.forEach { subplan ->
                if (subplan.isMobilePlan()){
                    mobileSubplans++
                } else{
                    homeSubplans++
                }
            }
            subplansCount = if (mobileSubplans > 0 && homeSubplans > 0){
                R.string.consumption_mobile_home_plan_type
            } else if(mobileSubplans > 0) {
                R.string.consumption_mobile_plan_type
            } else{
                R.string.consumption_home_plan_type
            }
            view.text = view.resources.getString(subplansCount)
        } else{
            // Without subplans the plan's own name is shown, or null text for a null plan.
            view.text = plan?.name
        }
    }

}
