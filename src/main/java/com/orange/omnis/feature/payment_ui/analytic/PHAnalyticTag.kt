/*
 * Builds a PAYMENT_HISTORY analytics event whose only detail is the lowercased action name, so
 * PAYMENT_HISTORY_START becomes "payment_history_start".
 */
package com.orange.omnis.feature.payment_ui.analytic

import com.orange.omnis.feature.payment_ui.analytic.PHAnalyticKey.ACTION_NAME
import com.orange.omnis.library.analytics.AnalyticsTag

internal class PHAnalyticTag(actionName: PHActionName) : AnalyticsTag(
    name = PHAnalyticsTag.PAYMENT_HISTORY.name,
    details = mapOf(ACTION_NAME to actionName.name.lowercase())
)
