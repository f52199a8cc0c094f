/*
 * Builds an action-history event whose only parameter is the lowercased action name, so
 * ACTION_HISTORY_START is sent as action_history_start.
 */
package com.orange.omnis.feature.action_ui.analytic

import com.orange.omnis.library.analytics.AnalyticsTag

internal class AHAnalyticTag(actionName: AHActionName) : AnalyticsTag(
    name = AnalyticTag.ACTION_HISTORY.name,
    mapOf(
        AHAnalyticKey.ACTION_NAME to actionName.name.lowercase()
    )
)
