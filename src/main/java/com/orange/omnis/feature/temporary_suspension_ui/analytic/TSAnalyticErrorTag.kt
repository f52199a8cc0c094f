package com.orange.omnis.feature.temporary_suspension_ui.analytic

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Error event under the same tag name as TSAnalyticTag; error_message is always present.
 */
class TSAnalyticErrorTag(
    actionName: TSActionName,
    message: String? = "",
) : AnalyticsTag(
    name = TS_ANALYTIC_TAG,
    details = mapOf(
        "action_name" to actionName.name.lowercase(),
        "error_message" to message,
    ),
)
