/*
 * Defines the analytics tag advent_widget_display, which carries no event details.
 */
package com.orange.omnis.library.analytics.advent

import com.orange.omnis.library.analytics.AnalyticsTag

class AdventWidgetDisplay : AnalyticsTag (
    name = "advent_widget_display"
)
