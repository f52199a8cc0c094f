package com.orange.omnis.ui

import android.content.Context

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity

import kotlin.math.absoluteValue

class QuantityFormatter @InternalApi constructor(private val digitFormatter: DigitFormatter, private val omnisConfiguration: OmnisConfiguration) {

    /**
     * Give the right displayable string based on quantity unit
     * Here are the specific supported units by the Sdk :
     * @see DomainUnit
     *
     * for time units (h, min, s) it calculates what is the right unit of quantity
     * for example :
     *  - if time is a whole number of hours we return "1 h"
     *  - if time is at least 1 hour and some minutes we return "1 h 5 min"
     *  - if time is less than 1 hour and at least 1 min we return the minutes, for example "1 min"
     *  - if time is less than 1 min, for example 45 s, we return "45 s"
     * for credit unit
     *  - The value is given with the number of decimals of the currency configuration
     */

     /**
     * @param context the context of the activity
     * @param quantity the quantity to format
     * @param appendUnit if true, the unit will be added otherwise it will not. Default TRUE
     * @return the formatted string of the giving [quantity]
     */
    fun getDisplayableString(context: Context, quantity: Quantity, appendUnit:Boolean = true): String {
        val isCallUnit = quantity.unit.type == DomainUnit.Type.CALL
        val isCurrencyPrefixed = omnisConfiguration.currencyConfiguration.isCurrencyPrefixed
        val isPrefixed = isCurrencyPrefixed && quantity.unit.type == DomainUnit.Type.CREDIT

        // Credit amounts use the configured currency decimals; every other unit is capped at two
        // fraction digits.
        val maxFraction = if (quantity.unit.type == DomainUnit.Type.CREDIT) {
            omnisConfiguration.currencyConfiguration.decimalsCount
        } else {
            2
        }

        // Call quantities ignore appendUnit and always carry their time units.
        return if (isCallUnit) {
            val duration = Duration.fromQuantity(quantity)
            if (duration != null) {
                when {
                    // Branch order matters: whole hours, then minutes only, then both, then
                    // seconds. Seconds appear only when hours and minutes are both zero, so 1 h 0
                    // min 30 s shows "1 h".
                    duration.hours > 0 && duration.minutes == 0 -> context.resources.getString(
                        R.string.displayable_quantity,
                        "${duration.hours}",
                        DomainUnit.HOUR().getDisplayedValue(context)
                    )
                    duration.hours == 0 && duration.minutes > 0 -> context.resources.getString(
                        R.string.displayable_quantity,
                        "${duration.minutes}",
                        DomainUnit.MIN().getDisplayedValue(context)
                    )
                    // Mixed hours and minutes are joined with plain spaces, not the
                    // displayable_quantity resource.
                    duration.hours > 0 && duration.minutes > 0 -> "${duration.hours} ${DomainUnit.HOUR().getDisplayedValue(context)} ${duration.minutes.absoluteValue} ${DomainUnit.MIN().getDisplayedValue(context)}"
                    duration.seconds > 0 -> context.resources.getString(
                        R.string.displayable_quantity,
                        "${duration.seconds}",
                        DomainUnit.SEC().getDisplayedValue(context)
                    )
                    else -> ""
                }
            } else {
                ""
            }
        } else {
            // Whole values drop the fraction, e.g. 5.0 becomes "5"; toInt truncates values beyond
            // the Int range.
            val value = if (quantity.value % 1 == 0.0) {
                quantity.value.toInt().toString()
            } else {
                digitFormatter.formatDecimalDigit(quantity.value, maxFraction)
            }
            when {
                appendUnit && !isPrefixed -> context.resources.getString(
                    R.string.displayable_quantity,
                    value,
                    quantity.unit.getDisplayedValue(context)
                )
                // A prefixed currency swaps the argument order so the unit comes before the value.
                appendUnit && isPrefixed -> context.resources.getString(
                    R.string.displayable_quantity,
                    quantity.unit.getDisplayedValue(context),
                    value
                )
                else -> value
            }
        }
    }

}
