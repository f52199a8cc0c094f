package com.orange.omnis.library.analytics.festival

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The app string is passed under "application" unchanged.
 */
class FestivalApplication(app:String) : AnalyticsTag(
    AnalyticsTagKey = "festival_application",
    AnalyticsTagData = mapOf("application" to app)
)
