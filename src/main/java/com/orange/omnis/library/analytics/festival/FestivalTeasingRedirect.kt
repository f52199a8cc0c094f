/*
 * Builds a tag whose one detail, keyed url, carries the given teasing redirect URL.
 */
package com.orange.omnis.library.analytics.festival

import com.orange.omnis.library.analytics.AnalyticsTag

class FestivalTeasingRedirect(url:String) : AnalyticsTag(
    name = "festival_teasing_redirect",
    details = mapOf("url" to url)
)
