/*
 * Builds a "topup_success" tag from six values for a completed top-up, each stored under its own
 * snake_case key.
 */
package com.orange.omnis.library.analytics.telco.topup

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType
import com.orange.omnis.library.analytics.telco.TopupType

class TopupSuccess : AnalyticsTag {
    /**
     * A null amount becomes the string "null" through toString(), while a null cardNumber stays
     * null in the map; plan_type takes planType.name.
     */
    constructor(
        topupType: TopupType,
        method: String,
        planName: String,
        planType: PlanType,
        amount: Number?,
        cardNumber: String?
    ) : super("topup_success", mapOf(
        "topup_type" to topupType.value,
        "method" to method,
        "amount" to amount.toString(),
        "card_number" to cardNumber,
        "plan_name" to planName,
        "plan_type" to planType.name
    ))
}
