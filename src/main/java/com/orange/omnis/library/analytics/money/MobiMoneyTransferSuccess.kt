/*
 * Builds mobimoney_payment_success with three details: amount, passed unchanged as a string,
 * plan_name, and plan_type taken from the PlanType constant's name.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class MobiMoneyTransferSuccess(
    amount: String,
    planName: String,
    planType: PlanType
) : AnalyticsTag(
        name = "mobimoney_payment_success",
        details = mapOf(
                Pair(first = "amount", second = amount),
                Pair(first = "plan_name", second = planName),
                Pair(first = "plan_type", second = planType.name)
        )
)
