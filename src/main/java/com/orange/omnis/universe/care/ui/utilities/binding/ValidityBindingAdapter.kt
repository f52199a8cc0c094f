/*
 * Data Binding adapters that turn a ValidityData into a plan's validity line: a date sentence, a
 * warning or validity icon, and a remaining-days note, with red styling for expired or nearly
 * ended validity. The date adapter fills the first text of a TwoStylesTextView and the
 * remaining-days adapter fills its second. Both read the same disconnectionDate and expired flags,
 * so remaining days are set only alongside an expiry-date message. Every date is formatted with
 * Locale.US.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.orange.myorange.validity_offer_domain.ValidityData
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.component.TwoStylesTextView
import com.orange.omnis.universe.care.ui.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ValidityBindingAdapter {

    @JvmStatic
    @BindingAdapter("validityDate")
    fun setValidityDate(view: TextView, date: Date?) {
        // The pattern comes from this module's date_format string; a null date clears the text.
        val dateFormatString: String = view.context.getString(R.string.date_format)
        view.text = date?.let {
            view.context.getString(
                R.string.consumption_plan_validity_date,
                SimpleDateFormat(dateFormatString, Locale.US).format(date)
            )
        }
    }

    @JvmStatic
    @BindingAdapter("validityDate", "quantityFormatter")
    fun setValidityDate(view: TwoStylesTextView, data: ValidityData?, formatter: QuantityFormatter?){
        if(data != null) {
            if(data.disconnectionDate != null){ // Data exhausted but still in contract
                // Unlike the TextView overload, this reads the date pattern from
                // com.orange.omnis.ui's date_format.
                val dateFormatString: String = view.resources.getString(com.orange.omnis.ui.R.string.date_format)
                val textWithQuantity = data.formattedBalance?.let {
                    view.resources.getString(
                        R.string.consumption_plan_validity_disconnection_date,
                        formatter?.getDisplayableString(view.context, it, true),
                        data.disconnectionDate?.let { SimpleDateFormat(dateFormatString, Locale.US).format(it) } ?: ""
                    )
                }
                // A null formattedBalance selects the wording without a quantity; the date
                // argument falls back to an empty string.
                val text = textWithQuantity
                        ?: view.resources.getString( // No displayable quantity
                            R.string.consumption_plan_validity_disconnection_date_without_quantity,
                            data.disconnectionDate?.let { SimpleDateFormat(dateFormatString, Locale.US).format(it) }
                                    ?: ""
                        )
                view.firstText = text
            } else if(!data.expired){ // Not exhausted and valid
                val dateFormatString: String = view.resources.getString(com.orange.omnis.ui.R.string.date_format)
                val text = view.resources.getString(
                    R.string.consumption_plan_validity_expiry_date,
                    data.expiryDate?.let { SimpleDateFormat(dateFormatString, Locale.US).format(it) }
                            ?: ""
                )
                view.firstText = text
            } else if(data.bundledNumber){ // Not exhausted and not valid, but it has a bundled line
                val text = view.resources.getString(R.string.consumption_plan_validity_subscription_due)
                view.firstText = text
            } else { // Not exhausted and not valid, it has no bundled line
                val text = view.resources.getString(R.string.consumption_plan_validity_subscription_due_recharge)
                view.firstText = text
            }
            // The red style is applied only here, after the text is set; a disconnection date
            // keeps the default style even when the data is expired.
            if( data.expired && data.disconnectionDate == null){
                view.setFirstStyle(R.style.OmnisBody2Red)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("validityDataIcon")
    fun setValidityDataIcon(view: ImageView, data: ValidityData?){
        if(data?.disconnectionDate != null) { // Data exhausted but still valid
            view.setImageResource(R.drawable.ic_warning)
        } else {
            view.setImageResource(R.drawable.ic_validity)
            // mutate() keeps the red tint on this view's drawable instead of on drawable state
            // shared with other users of ic_validity.
            if(data?.expired.orFalse()){
                DrawableCompat.setTint(
                    view.drawable.mutate(),
                    ContextCompat.getColor(view.context, R.color.functional_red)
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter("validityRemainingDays")
    fun setValidityRemainingDays(view: TwoStylesTextView, data: ValidityData?) {
        // This is the same gate as the expiry-date branch of setValidityDate, so the second text
        // is only set next to an expiry-date message.
        if (data != null && !data.expired && data.disconnectionDate == null) {
            // One day left reads as ending today; any other value, including 0, uses the count.
            // For example, 3 gives the remaining-days string filled with 3.
            when(data.remainingDays){
                1 -> {
                    view.secondText =
                        view.resources.getString(
                            R.string.consumption_plan_validity_endtoday
                        )
                }
                else -> {
                    view.secondText =
                        view.resources.getString(
                            R.string.consumption_plan_validity_remaining_days,
                            data.remainingDays
                        )
                }
            }
            // Five days or fewer turn the second text red: for example, 3 or 1 does, but 6 does
            // not.
            if (data.remainingDays <= 5) {
                view.setSecondStyle(R.style.OmnisBody2Red)
            }
        }
    }

}
