package com.orange.omnis.library.analytics.telco.deals

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Event for a claimed deal, sending the partner name as its only parameter.
 */
class ClaimedDealsSuccess(
    partner: String,
) : AnalyticsTag(
    key = "claimed_deals_success",
    params = mapOf(
        "partner" to partner
    )
)
