package com.orange.omnis.feature.temporary_suspension_ui.analytic

import com.orange.omnis.library.analytics.AnalyticsTag

/** Tag name shared by all temporary suspension events. */
internal const val TS_ANALYTIC_TAG = "TEMPORARY_SUSPENSION"

/**
 * Success or neutral event: carries only action_name.
 */
class TSAnalyticTag(
    actionName: TSActionName,
) : AnalyticsTag(
    name = TS_ANALYTIC_TAG,
    details = mapOf("action_name" to actionName.name.lowercase()),
)
