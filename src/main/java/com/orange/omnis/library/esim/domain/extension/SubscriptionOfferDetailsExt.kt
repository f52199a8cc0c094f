/*
 * Picks a localized periodicity label for an offer from its price type.
 */
package com.orange.omnis.library.esim.domain.extension

import android.content.Context
import com.orange.omnis.library.esim.domain.R
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail

fun SubscriptionOfferDetail.getPeriodicityAsString(context: Context): String {
    // "recurring" and "monthly" map to the monthly label; any other type, or a missing price or
    // type, falls to one-shot.
    val periodicity =
        when (productOfferingPrice?.priceType) {
            "recurring", "monthly" -> R.string.esim_choose_offer_periodicity_month
            else -> R.string.esim_choose_offer_periodicity_oneshot
        }
    return context.resources.getString(periodicity)
}
