/*
 * Builds an im_launch tag whose one detail, context, holds the enum's string, so APP gives app.
 */
package com.orange.omnis.library.analytics.im

import com.orange.omnis.library.analytics.AnalyticsTag

class TagLaunchUniverseIm(context: ContextValue) : AnalyticsTag(
    name = "im_launch",
    details = mapOf(Pair("context", context.value))
)
