/*
 * Tags a successful emergency renewal with the renewed amount and the user's offer name, both
 * passed as strings.
 */
package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag

class EmergencyRenewSuccess(
    renewAmount: String,
    userOfferName: String,
) : AnalyticsTag(
    name = "emergency_renew_success",
    details = mapOf(
        "renew_amount" to renewAmount,
        "user_offer_name" to userOfferName,
    )
)
