/*
 * Builds a tag whose one detail, keyed url, carries the given redirect URL.
 */
package com.orange.omnis.library.analytics.festival

import com.orange.omnis.library.analytics.AnalyticsTag

class FestivalActivityRedirect(url:String) : AnalyticsTag(
    name = "festival_activity_redirect",
    details = mapOf("url" to url)
)
