/*
 * Builds the analytics tag for a failed plan change, carrying the previous plan, the requested
 * plan and the error code as details.
 */
package com.orange.omnis.library.analytics.telco.changemyplan

import com.orange.omnis.library.analytics.AnalyticsTag

class ChangeMyPlanError(
    planBefore: String,
    planAfter: String,
    errorCode: String,
    ) : AnalyticsTag(
    name = "myplan_change_error",
    details = mapOf(
        "plan_before" to planBefore,
        "plan_after" to planAfter,
        "error_code" to errorCode
    )
)
