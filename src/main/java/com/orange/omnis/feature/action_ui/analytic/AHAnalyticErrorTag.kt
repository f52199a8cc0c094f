/*
 * Builds an action-history error event with the lowercased action name and message.
 */
package com.orange.omnis.feature.action_ui.analytic

import com.orange.omnis.library.analytics.AnalyticsTag

internal class AHAnalyticErrorTag(actionName: AHActionName, message: String? = "") : AnalyticsTag(
    name = AnalyticTag.ACTION_HISTORY.name,
    listOf(
        AHAnalyticKey.ACTION_NAME to actionName.name.lowercase(),
        AHAnalyticKey.ERROR_MESSAGE to message,
    ).toMap()
)
