/*
 * Maps each DomainUnit.Type to a color, an icon and a legend string, so data, call, message and
 * credit units look the same in every consumption view. Any other type falls back to transparent
 * or an empty string.
 */
package com.orange.omnis.universe.care.ui.utilities.extension

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.universe.care.ui.utilities.R

@ColorInt
fun DomainUnit.Type.getColor(context: Context): Int {
    // ContextCompat resolves the color from the given context, so it follows that context's
    // resources and theme.
    return ContextCompat.getColor(
        context,
        when (this) {
            DomainUnit.Type.DATA -> R.color.supporting_purple
            DomainUnit.Type.CALL -> R.color.supporting_green
            DomainUnit.Type.MESSAGE -> R.color.supporting_pink
            DomainUnit.Type.CREDIT -> R.color.supporting_blue
            else -> R.color.transparent
        }
    )
}

@get:DrawableRes
val DomainUnit.Type.drawableResId
        get() = when (this) {
            DomainUnit.Type.DATA -> R.drawable.ic_data
            DomainUnit.Type.CALL -> R.drawable.ic_call
            DomainUnit.Type.MESSAGE -> R.drawable.ic_sms_message
            DomainUnit.Type.CREDIT -> R.drawable.ic_currency_money
            else -> R.color.transparent
        }


/**
 * The text comes from context.getString, so it follows the device locale. Any type other than the
 * four listed gets R.string.empty.
 */
fun DomainUnit.Type.getLegend(context: Context): String {
    return context.getString(
            when (this) {
                DomainUnit.Type.DATA -> R.string.consumption_data
                DomainUnit.Type.CALL -> R.string.consumption_call
                DomainUnit.Type.MESSAGE -> R.string.consumption_message
                DomainUnit.Type.CREDIT -> R.string.consumption_credit
                else -> R.string.empty
            }
    )
}
