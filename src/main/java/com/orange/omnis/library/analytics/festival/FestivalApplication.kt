/*
 * Builds a tag whose one detail, keyed application, carries the given app string.
 */
package com.orange.omnis.library.analytics.festival

import com.orange.omnis.library.analytics.AnalyticsTag

class FestivalApplication(app:String) : AnalyticsTag(
    name = "festival_application",
    details = mapOf("application" to app)
)
