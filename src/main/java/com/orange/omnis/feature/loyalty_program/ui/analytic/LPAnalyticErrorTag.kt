/*
 * Builds a loyalty program analytics tag that carries the lowercased action name and an error
 * message; the message may be null.
 */
package com.orange.omnis.feature.loyalty_program.ui.analytic

import com.orange.omnis.library.analytics.AnalyticsTag

class LPAnalyticErrorTag(actionName: LPActionName, message: String? = "") :
    AnalyticsTag(
        LPAnalyticsTag.LOYALTY_PROGRAM.name,
        mapOf(
            LPAnalyticKey.ACTION_NAME to actionName.name.lowercase(),
            LPAnalyticKey.ERROR_MESSAGE to message
        )
    )
