/*
 * Builds mobimoney_subscribe_error with the same four details as the balance-check error. Here,
 * though, the constructor takes error_code and error_detail before the plan arguments, so
 * positional calls must follow this order.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class MobiMoneySubscriptionError(
    error_code: String,
    error_detail: String,
    planName: String,
    planType: PlanType
) : AnalyticsTag(
    name = "mobimoney_subscribe_error",
    details = mapOf(
        Pair(first = "plan_name", second = planName),
        Pair(first = "plan_type", second = planType.name),
        Pair(first = "error_detail", second = error_detail),
        Pair(first = "error_code", second = error_code)
    )
)
