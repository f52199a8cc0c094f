/*
 * Builds mobimoney_payment_error with five details: amount, plan_name, plan_type, error_detail and
 * error_code. amount is already a string and goes out unchanged, and plan_type is the PlanType
 * constant's name.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class MobiMoneyTransferError(
    amount: String,
    planName: String,
    planType: PlanType,
    error_code: String,
    error_detail: String
) : AnalyticsTag(
    name = "mobimoney_payment_error",
    details = mapOf(
        Pair(first = "amount", second = amount),
        Pair(first = "plan_name", second = planName),
        Pair(first = "plan_type", second = planType.name),
        Pair(first = "error_detail", second = error_detail),
        Pair(first = "error_code", second = error_code)
    )
)
