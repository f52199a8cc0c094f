/*
 * Builds a PAYMENT_HISTORY analytics error event whose details hold the lowercased action name and
 * the error message.
 */
package com.orange.omnis.feature.payment_ui.analytic

import com.orange.omnis.feature.payment_ui.analytic.PHAnalyticKey.ACTION_NAME
import com.orange.omnis.feature.payment_ui.analytic.PHAnalyticKey.ERROR_MESSAGE
import com.orange.omnis.library.analytics.AnalyticsTag

internal class PHAnalyticErrorTag(actionName: PHActionName, message: String? = "") : AnalyticsTag(
    name = PHAnalyticsTag.PAYMENT_HISTORY.name,
    details = mapOf(ACTION_NAME to actionName.name.lowercase(), ERROR_MESSAGE to message)
)
