/*
 * Builds mobimoney_subscribe_success with two details: plan_name, passed unchanged, and plan_type,
 * taken from the PlanType constant's name.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class MobiMoneySubscriptionSuccess(
    planName: String,
    planType: PlanType
) : AnalyticsTag(
        name = "mobimoney_subscribe_success",
        details = mapOf(
                Pair(first = "plan_name", second = planName),
                Pair(first = "plan_type", second = planType.name)
        )
)
