/*
 * Builds the wheel of fortune analytics tag for a successful step. For example,
 * WHEEL_OF_FORTUNE_WIN becomes action_name "wheel_of_fortune_win".
 */
package com.orange.omnis.feature.universe_gamification_ui.analytic

import com.orange.omnis.feature.universe_gamification_ui.analytic.WFAnalyticKey.ACTION_NAME
import com.orange.omnis.library.analytics.AnalyticsTag

class WFAnalyticTag(actionName: WFActionName) : AnalyticsTag(
    name = WFAnalyticsTag.WHEEL_OF_FORTUNE.name,
    details = mapOf(ACTION_NAME to actionName.name.lowercase())
)
