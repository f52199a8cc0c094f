/*
 * Builds a loyalty program analytics tag with only the lowercased action name, for events that
 * carry no error message.
 */
package com.orange.omnis.feature.loyalty_program.ui.analytic

import com.orange.omnis.library.analytics.AnalyticsTag

class LPAnalyticTag(actionName: LPActionName) :
    AnalyticsTag(
        LPAnalyticsTag.LOYALTY_PROGRAM.name,
        mapOf(
            LPAnalyticKey.ACTION_NAME to actionName.name.lowercase()
        )
    )
