/*
 * Tags a successful deal redemption under redeemed_deals_success, with the partner as its detail.
 */
package com.orange.omnis.library.analytics.telco.deals

import com.orange.omnis.library.analytics.AnalyticsTag

class RedeemDealsSuccess(
    partner: String,
) : AnalyticsTag(
    name = "redeemed_deals_success",
    details = mapOf(
        "partner" to partner
    )
)
