package com.orange.omnis.library.analytics.festival

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Reports the full url string as given, with no trimming or encoding here.
 */
class FestivalActivityRedirect(url:String) : AnalyticsTag(
    AnalyticsTagKey = "festival_activity_redirect",
    AnalyticsTagData = mapOf("url" to url)
)
