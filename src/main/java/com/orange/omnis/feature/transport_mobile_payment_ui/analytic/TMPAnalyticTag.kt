/*
 * Analytics tag for an action, whose only detail is the lowercased action name, under the
 * TRANSPORT_MOBILE_PAYMENT_OMD tag name.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.analytic

import com.orange.omnis.library.analytics.AnalyticsTag

class TMPAnalyticTag(
    actionName: TMPActionName,
) : AnalyticsTag(
    name = TMPAnalyticsTag.TRANSPORT_MOBILE_PAYMENT_OMD.name,
    details =
    mapOf(
        TMPAnalyticKey.ACTION_NAME to actionName.name.lowercase(),
    ),
)
