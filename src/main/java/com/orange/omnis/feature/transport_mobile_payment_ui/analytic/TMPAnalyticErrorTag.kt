/*
 * Analytics tag for an error, carrying the lowercased action name and the error message under the
 * TRANSPORT_MOBILE_PAYMENT_OMD tag name.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.analytic

import com.orange.omnis.library.analytics.AnalyticsTag

class TMPAnalyticErrorTag(
    actionName: TMPActionName,
    message: String? = "",
) : AnalyticsTag(
    name = TMPAnalyticsTag.TRANSPORT_MOBILE_PAYMENT_OMD.name,
    details =
    mapOf(
        TMPAnalyticKey.ACTION_NAME to actionName.name.lowercase(),
        TMPAnalyticKey.ERROR_MESSAGE to message,
    ),
)
