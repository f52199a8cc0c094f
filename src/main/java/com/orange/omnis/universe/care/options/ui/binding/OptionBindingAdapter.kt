/*
 * Binding adapters that turn an Option, a filter or a subscription result into text, colour and
 * visibility on views, reading strings and colours from the view's resources. Layouts reach each
 * function through the attribute names in its annotation, and every function is static and keeps
 * no state. The subscribe and unsubscribe result adapters share one private helper that chooses
 * between backend text and fixed string resources. The volume unit and volume value adapters both
 * switch seconds to minutes above sixty seconds, and must be changed together to keep the number
 * and its unit in step.
 */
package com.orange.omnis.universe.care.options.ui.binding

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.core.content.ContextCompat
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.binding.TextViewBindingAdapter
import com.orange.omnis.ui.component.ActionResultLayout
import com.orange.omnis.ui.component.NoResultLayout
import com.orange.omnis.universe.care.domain.convert
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.extension.getFormattedPrice
import com.orange.omnis.universe.care.options.ui.extension.getPeriodicityAsString
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object OptionBindingAdapter {

    /**
     * Compared with a strict greater-than, so exactly 60 seconds stays in seconds while 61 moves
     * to minutes.
     */
    private const val SECONDS_IN_MINUTE = 60.0

    @BindingAdapter("noOptionsTitle")
    @JvmStatic
    fun NoResultLayout.setNoOptionsTitle(filter: OptionsFilter?) {
        // A null filter means no filter is chosen and gets the generic empty text. Because the
        // when is used as a value, adding a filter value forces a new branch here.
        val resId = when (filter) {
            OptionsFilter.PERSONAL_OFFERS -> R.string.consumption_personal_offers_empty
            OptionsFilter.GOOD_DEALS -> R.string.consumption_good_deals_empty
            OptionsFilter.SOS_DATA -> R.string.consumption_sos_data_empty
            OptionsFilter.FREE_GOOD_DEALS -> R.string.consumption_free_good_deals_empty
            OptionsFilter.SPOTLIGHT -> R.string.consumption_spotlight_empty
            null -> R.string.consumption_options_empty
        }
        setNoResultTitle(resources.getString(resId))
    }

    @BindingAdapter("optionSubscriptionDate", "fromNow")
    @JvmStatic
    fun TextView.setOptionActivationDate(subscriptionDate: Date, fromNow: Boolean) {
        // Locale.US keeps the month and day names fixed whatever the device language. When fromNow
        // is false the date is ignored and a fixed next-billing text is shown.
        val formattedDate = if (fromNow) {
            val pattern = resources.getString(R.string.date_format)
            SimpleDateFormat(pattern, Locale.US).format(subscriptionDate)
        } else {
            resources.getString(R.string.consumption_option_subscription_result_activation_next_billing)
        }
        text = formattedDate
    }

    @BindingAdapter("optionToPay", "quantityFormatter")
    @JvmStatic
    fun Button.setOptionPayPriceText(option: Option?, quantityFormatter: QuantityFormatter?) {
        // A null option leaves the button text as it was.
        option?.run {
            // Only a priced, non-free option shows its amount, labelled with the subscribe text
            // followed by its periodicity. A free option, or one without a price, gets the plain
            // confirm label.
            if (price != null && !isFree) {
                TextViewBindingAdapter.setQuantity(
                    this@setOptionPayPriceText,
                    price,
                    quantityFormatter,
                    true,
                    resources.getString(R.string.consumption_option_subscription_btn) + getPeriodicityAsString(this@setOptionPayPriceText.context)
                )
            } else {
                this@setOptionPayPriceText.text = resources.getString(R.string.confirm)
            }
        }
    }

    @BindingAdapter("optionPrice", "quantityFormatter")
    @JvmStatic
    fun TextView.setOptionPrice(option: Option?, quantityFormatter: QuantityFormatter?) {
        // Without a formatter the text is cleared, even when an option is given.
        text = if (quantityFormatter != null) {
            option?.getFormattedPrice(context, quantityFormatter)
        } else {
            null
        }
    }

    @BindingAdapter("optionStatus")
    @JvmStatic
    fun TextView.setOptionStatus(option: Option?) {
        // Only ACTIVATED uses the positive colour. Every other status, and a null option, uses the
        // secondary colour.
        val colorRes = if (option?.status == Option.Status.ACTIVATED) {
            R.color.positive
        } else {
            R.color.label_secondary
        }
        setTextColor(ContextCompat.getColor(context, colorRes))
        // Statuses without their own label fall back to the short description, which may be null.
        text = when (option?.status) {
            Option.Status.ACTIVATION_IN_PROGRESS -> resources.getString(R.string.consumption_plan_active_options_status_activation)
            Option.Status.DEACTIVATION_IN_PROGRESS -> resources.getString(R.string.consumption_plan_active_options_status_deactivation)
            Option.Status.ACTIVATED -> resources.getString(R.string.consumption_plan_active_options_status_active)
            else -> option?.shortDescription
        }
        // Hides the view when the chosen text is empty or only whitespace, for example a blank
        // short description.
        visibility = if (text.trim().isEmpty()) View.GONE else View.VISIBLE
    }

    @BindingAdapter("optionSubscriptionError", "optionSubscriptionSuccessMessage", "displayOptionsManagementMessagesFromBackend")
    @JvmStatic
    fun ActionResultLayout.setOptionSubscriptionResultMessage(
        error: OmnisError?,
        successMessage: String?,
        displayMessageFromBackend: Boolean?
    ) {
        // A null backend flag counts as false, so the fixed resources are used.
        setActionResultMessage(getActionResultMessage(
            context = context,
            error = error,
            successMessage = successMessage,
            displayMessageFromBackend = displayMessageFromBackend == true,
            errorResId = R.string.consumption_option_subscription_unknown_error,
            successResId = R.string.consumption_option_subscription_success_info
        ))
    }

    @BindingAdapter("optionUnsubscriptionError", "optionUnsubscriptionSuccessMessage", "displayOptionsManagementMessagesFromBackend")
    @JvmStatic
    fun ActionResultLayout.setOptionUnsubscriptionResultMessage(
        error: OmnisError?,
        successMessage: String?,
        displayMessageFromBackend: Boolean?
    ) {
        setActionResultMessage(getActionResultMessage(
            context = context,
            error = error,
            successMessage = successMessage,
            displayMessageFromBackend = displayMessageFromBackend == true,
            errorResId = R.string.consumption_option_management_unsubscribe_unknown_error,
            successResId = R.string.consumption_option_management_unsubscribe_confirmation
        ))
    }

    /**
     * With the flag off, only whether an error exists matters. With it on, an error shows its own
     * non-blank message, else the error resource. With no error, a non-blank success message is
     * shown, else the success resource. For example, no error and a success message of spaces
     * gives the success resource.
     */
    private fun getActionResultMessage(
        context: Context,
        error: OmnisError?,
        successMessage: String?,
        displayMessageFromBackend: Boolean,
        @StringRes errorResId: Int,
        @StringRes successResId: Int
    ): String {
        return if (displayMessageFromBackend) {
            val errorMessage = error?.let {
                // A blank backend message is treated like a missing one, so the error still shows
                // readable text.
                it.message?.takeIf(String::isNotBlank) ?: context.getString(errorResId)
            }
            errorMessage ?: successMessage?.takeIf(String::isNotBlank) ?: context.getString(successResId)
        } else {
            context.getString(if (error != null) errorResId else successResId)
        }
    }

    @BindingAdapter("optionVolumeUnit")
    @JvmStatic
    fun TextView.setOptionVolumeUnit(option: Option?) {
        option?.run {
            // A null quantity leaves the text unchanged.
            quantity?.let {
                // 90 SEC shows the minute unit and 45 SEC stays in seconds. Unlike the value
                // adapter, this check does not look at the unit type.
                val unit = if (it.unit == DomainUnit.SEC() && it.value > SECONDS_IN_MINUTE) {
                    DomainUnit.MIN()
                } else {
                    it.unit
                }
                this@setOptionVolumeUnit.text = unit.getDisplayedValue(this@setOptionVolumeUnit.context)
            }
        }
    }

    @BindingAdapter("optionVolumeValue")
    @JvmStatic
    fun TextView.setOptionVolumeValue(option: Option?) {
        // Call durations longer than a minute are shown in minutes
        val quantity = option?.quantity
            ?.takeIf { it.unit.type == DomainUnit.Type.CALL }
            ?.takeIf { it.unit == DomainUnit.SEC() && it.value > SECONDS_IN_MINUTE }
            ?.let { it.convert(DomainUnit.MIN()) }
            ?: option?.quantity
        // A null option or quantity leaves the text unchanged.
        quantity?.let {
            // Call values are shown without decimals. Other values keep at most one decimal, so
            // 2.0 shows as "2" and 1.5 as "1.5".
            val formatter = if (it.unit.type == DomainUnit.Type.CALL) DecimalFormat("#") else DecimalFormat("0.#")
            text = formatter.format(it.value)
        }
    }
}
