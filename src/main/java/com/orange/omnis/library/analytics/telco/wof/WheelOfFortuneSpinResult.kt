/*
 * Builds the wof_spin_result analytics tag; both parameters default to null, and a missing
 * planType leaves plan_type null.
 */
package com.orange.omnis.library.analytics.telco.wof

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class WheelOfFortuneSpinResult @JvmOverloads constructor(planName : String? = null, planType : PlanType? = null) : AnalyticsTag(
    "wof_spin_result",
    mapOf("plan_name" to planName, "plan_type" to planType?.name)
)
