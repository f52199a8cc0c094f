/*
 * Builds the analytics tag for a successful plan change, recording the plan held before and the
 * plan after.
 */
package com.orange.omnis.library.analytics.telco.changemyplan

import com.orange.omnis.library.analytics.AnalyticsTag

class ChangeMyPlanSuccess(
    planBefore: String,
    planAfter: String,
) : AnalyticsTag(
    name = "myplan_change_success",
    details = mapOf(
        "plan_before" to planBefore,
        "plan_after" to planAfter,

    )
)
