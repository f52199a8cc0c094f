/*
 * Data-binding adapters that fill emergency service views: the service icon, the subscription
 * result message and info, the credit fee text, and individual fee lines. Each adapter picks
 * string resources by whether the service type is CREDIT, and treats any other type, or a null
 * one, as a bundle. Prices are formatted through QuantityFormatter when one is bound. Because of
 * requireAll = false, the adapters can be invoked with any subset of their attributes, so every
 * input is nullable.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.binding

import android.content.Context
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.Quantity
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.component.ActionResultLayout
import com.orange.omnis.ui.component.IconLayout
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceFee
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType
import com.orange.omnis.universe.care.emergencyservices.ui.R
import androidx.core.widget.TextViewCompat

object EmergencyBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["emergencyServiceIcon"])
    fun setEmergencyServiceIcon(
        layout: IconLayout,
        service: EmergencyService?
    ) {
        // CREDIT gets the money icon; bundles and a null service get the data icon.
        @DrawableRes
        val resId = when (service?.type) {
            EmergencyServiceType.CREDIT -> R.drawable.ic_currency_money
            else -> R.drawable.ic_data
        }

        layout.setIconDrawable(resId)
    }

    @JvmStatic
    @BindingAdapter(value = ["emergencySubscriptionResultMessage", "emergencySubscriptionResultInfo", "emergencyService", "quantityFormatter"], requireAll = false)
    fun setEmergencySubscriptionResultMessage(
        layout: ActionResultLayout,
        error: OmnisError?,
        emergencyInfoError: OmnisError?,
        emergencyService: EmergencyService?,
        quantityFormatter: QuantityFormatter?
    ) {
        // All three ids are assigned in both branches, which lets them stay vals that the compiler
        // sees as definitely assigned.
        val resultMessageId: Int
        val unknownIdErrorMessageId: Int
        val eligibilityErrorMessageId: Int
        if (emergencyService?.type == EmergencyServiceType.CREDIT) {
            unknownIdErrorMessageId = R.string.consumption_emergency_credit_subscription_unknown_id_error
            eligibilityErrorMessageId = R.string.consumption_emergency_credit_subscription_eligibility_error
            resultMessageId = R.string.consumption_emergency_credit_subscription_result_message
        } else {
            unknownIdErrorMessageId = R.string.consumption_emergency_bundle_subscription_unknown_id_error
            eligibilityErrorMessageId = R.string.consumption_emergency_bundle_subscription_eligibility_error
            resultMessageId = R.string.consumption_emergency_bundle_subscription_result_message
        }
        // A null error means success: errorMessageId stays null and the result message is shown
        // instead. ResourceNotFound maps to the unknown-id text, UserNotEligible to the
        // eligibility text, and any other error to the generic text.
        val errorMessageId = error?.let {
            when (it) {
                is OmnisError.ResourceNotFound -> unknownIdErrorMessageId
                is OmnisError.UserNotEligible -> eligibilityErrorMessageId
                else -> R.string.consumption_emergency_subscription_unknown_error
            }
        }

        layout.setActionResultMessage(layout.context.getString(errorMessageId ?: resultMessageId))
        // The info line uses the separate emergencyInfoError rather than error, so the message and
        // the info can reflect different outcomes.
        layout.setActionResultInfo(getActionResultInfo(
            layout.context,
            emergencyService,
            emergencyInfoError,
            quantityFormatter))
    }

    /**
     * Builds the info text under the result message. When an error is given, it returns a fixed
     * string. Otherwise it pairs a fee or no-fee string with a price from the service and formats
     * that price into the string.
     */
    private fun getActionResultInfo(
        context: Context,
        emergencyService: EmergencyService?,
        error: OmnisError?,
        quantityFormatter: QuantityFormatter?,
    ): String {
        val resultInfoMessageId = error?.let {
            when (it) {
                is OmnisError.ResourceNotFound -> R.string.empty
                is OmnisError.UserNotEligible -> if (emergencyService?.type == EmergencyServiceType.CREDIT)
                    R.string.consumption_emergency_credit_subscription_eligibility_conditions
                else
                    R.string.consumption_emergency_bundle_subscription_eligibility_conditions

                else -> R.string.consumption_emergency_subscription_unknown_error_info
            }
        }

        // An error string takes precedence. Only when no error mapped to a string is the pair of
        // resource and price built from the service.
        return resultInfoMessageId?.let {
            context.getString(resultInfoMessageId)
        } ?: (emergencyService
            ?.run {
                // Example: a CREDIT service with hasFees uses the fees string with totalPrice, and
                // without fees it uses the no-fees string with price. A bundle always uses price,
                // whichever string is chosen.
                if (type == EmergencyServiceType.CREDIT) {
                    if (hasFees) {
                        R.string.consumption_emergency_credit_subscription_result_info_fees to totalPrice
                    }else {
                        R.string.consumption_emergency_credit_subscription_result_info_no_fees to price
                    }
                }else {
                    (if (hasFees)
                        R.string.consumption_emergency_bundle_subscription_result_info_fees
                    else
                        R.string.consumption_emergency_bundle_subscription_result_info_no_fees) to price
                }
            }
            // Without a service, the bundle message is shown without a price
            ?: (R.string.consumption_emergency_bundle_subscription_result_info_no_fees to null))
            .let { (resId, price) ->
                context.getString(
                    resId,
                    price?.let { quantityFormatter?.getDisplayableString(context, it) }
                )
            }
    }


    /**
     * Sets text only for CREDIT services; for a null service or a bundle service, the view's text
     * is left as it was.
     */
    @JvmStatic
    @BindingAdapter(value = ["emergencyCreditFees", "quantityFormatter"], requireAll = false)
    fun emergencyCreditFees(
        view: TextView,
        service: EmergencyService?,
        quantityFormatter: QuantityFormatter?
    ) {
        if (service != null && service.type == EmergencyServiceType.CREDIT) {
            // The fee text is shown only when hasFees is set and a formatter is bound; it formats
            // the price of the first entry in fees. Otherwise the no-fees text is shown.
            view.text = if (service.hasFees && quantityFormatter != null) {
                view.context.getString(
                    R.string.consumption_emergency_credit_fees,
                    service.fees[0].price?.let { quantityFormatter.getDisplayableString(view.context, it, true) }
                )
            } else {
                view.context.getString(R.string.consumption_emergency_details_nofees)
            }
        }
    }

    /**
     * Does nothing unless both a fee and a formatter are bound.
     */
    @JvmStatic
    @BindingAdapter(value = ["emergencyServiceFee", "emergencyServiceType", "quantityFormatter"], requireAll = false)
    fun setEmergencyServiceFee(
        view: TextView,
        serviceFee: EmergencyServiceFee?,
        type: EmergencyServiceType?,
        quantityFormatter: QuantityFormatter?
    ) {
        if (serviceFee != null && quantityFormatter != null) {
            TextViewCompat.setTextAppearance(view, R.style.OmnisBody2)
            val priceText = serviceFee.price?.let { quantityFormatter.getDisplayableString(view.context, it, true) }
            // A CREDIT fee shows only its price. Any other type shows the fee label followed by
            // either the free text or the price.
            view.text = if (type == EmergencyServiceType.CREDIT) {
                view.context.getString(R.string.consumption_emergency_details_credit_fee, priceText)
            } else {
                view.context.getString(
                    R.string.consumption_emergency_details_bundle_fee,
                    serviceFee.label,
                    if (serviceFee.isFree) {
                        // The grey colour is applied as a side effect while the free-fee argument
                        // is being built, so it only happens for free fees.
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.grey2))
                        view.context.getString(R.string.consumption_emergency_details_free_fee)
                    } else {
                        priceText
                    }
                )
            }
        }
    }
}
