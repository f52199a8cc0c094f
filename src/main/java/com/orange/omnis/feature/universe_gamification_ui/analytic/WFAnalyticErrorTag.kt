/*
 * Builds the wheel of fortune analytics tag for a failed step, carrying the lowercased action name
 * and an error message.
 */
package com.orange.omnis.feature.universe_gamification_ui.analytic

import com.orange.omnis.feature.universe_gamification_ui.analytic.WFAnalyticKey.ACTION_NAME
import com.orange.omnis.feature.universe_gamification_ui.analytic.WFAnalyticKey.ERROR_MESSAGE
import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Passing WHEEL_OF_FORTUNE_BET_ERROR yields action_name "wheel_of_fortune_bet_error". An explicit
 * null message is stored in the map as null.
 */
class WFAnalyticErrorTag(
    actionName: WFActionName,
    message: String? = ""
) : AnalyticsTag(
    name = WFAnalyticsTag.WHEEL_OF_FORTUNE.name,
    details = mapOf(
        ACTION_NAME to actionName.name.lowercase(),
        ERROR_MESSAGE to message,
    )
)
