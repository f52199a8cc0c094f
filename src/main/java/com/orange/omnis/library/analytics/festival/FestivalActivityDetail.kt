/*
 * Builds a tag whose one detail, keyed activityName, carries the given activity name.
 */
package com.orange.omnis.library.analytics.festival

import com.orange.omnis.library.analytics.AnalyticsTag

class FestivalActivityDetail(name:String) : AnalyticsTag(
    name = "festival_activity_detail",
    details = mapOf("activityName" to name)
)
