/*
 * Builds a "widget_deactivation" tag that reports the size under widgetSize as SMALL, MEDIUM or
 * LARGE.
 */
package com.orange.omnis.library.analytics.telco.widget

import com.orange.omnis.library.analytics.AnalyticsTag

class WidgetDeactivation : AnalyticsTag {
    constructor(widgetSize: WidgetSize) :
            super("widget_deactivation", mapOf("widgetSize" to widgetSize.name))
}
