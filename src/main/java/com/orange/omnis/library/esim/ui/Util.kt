/*
 * Turns amounts into text using the US locale, and maps a periodicity key to a localized string
 * resource.
 */
package com.orange.omnis.library.esim.ui

import android.content.Context

import java.util.Locale

/**
 * Infinite and NaN values return an empty string. Whole numbers print without decimals, so 12.0
 * gives "12", while 9.5 gives "9.50".
 */
fun Double.formatValue(): String {
    if (this.isInfinite() || this.isNaN()) return ""
    return String.format(
            Locale.US,
            if (this.hasDecimalPart()) "%.2f" else "%.0f",
            this
    )
}

/**
 * Only "monthly" and "recurring" map to the monthly text. Any other value, including null, maps to
 * the one-shot text.
 */
fun String?.getPeriodicityAsString(context: Context): String {
    return context.resources.getString(
            when(this) {
                "monthly", "recurring" -> R.string.eSIM_Postpaid_Monthly
                else -> R.string.esim_choose_offer_periodicity_oneshot
            }
    )
}

/**
 * Values outside the Int range saturate in toInt(), so a value such as 3e10 counts as having a
 * decimal part.
 */
private fun Double.hasDecimalPart() = this != toInt().toDouble()
