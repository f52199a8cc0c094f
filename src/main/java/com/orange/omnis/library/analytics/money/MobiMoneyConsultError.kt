/*
 * Builds mobimoney_check_balance_error with plan_name, plan_type, error_detail and error_code.
 * plan_type is the PlanType constant's name, and the other strings go out unchanged. The
 * constructor takes error_code before error_detail, so callers must pass the arguments in that
 * order.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class MobiMoneyConsultError(
    planName: String,
    planType: PlanType,
    error_code: String,
    error_detail: String
) : AnalyticsTag(
    name = "mobimoney_check_balance_error",
    details = mapOf(
        Pair(first = "plan_name", second = planName),
        Pair(first = "plan_type", second = planType.name),
        Pair(first = "error_detail", second = error_detail),
        Pair(first = "error_code", second = error_code)
    )
)
