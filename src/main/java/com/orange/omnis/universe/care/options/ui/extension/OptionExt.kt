/*
 * Builds the display text for an Option's price. A free option gets a fixed free label. Otherwise
 * a literal price wins; failing that, the formatted price quantity is followed by its periodicity
 * label.
 */
package com.orange.omnis.universe.care.options.ui.extension

import android.content.Context
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.ui.R

fun Option.getFormattedPrice(context: Context, quantityFormatter: QuantityFormatter): String? {
    return if (this.isFree) {
        context.resources.getString(R.string.consumption_option_free)
    } else {
        // Returns null when the option is not free and has neither a literal price nor a price.
        literalPrice ?: price?.let {
            quantityFormatter.getDisplayableString(context, it) + this.getPeriodicityAsString(context)
        }
    }
}

/**
 * Every Periodicity value maps to exactly one string resource.
 */
fun Option.getPeriodicityAsString(context: Context): String {
    val periodicityRes = when (periodicity) {
        Option.Periodicity.MONTHLY -> R.string.bundle_periodicity_month
        Option.Periodicity.ONE_SHOT -> R.string.bundle_periodicity_oneshot
    }
    return context.resources.getString(periodicityRes)
}
