/*
 * Builds a "widget_activation" tag that records the size's enum constant name under the camelCase
 * key widgetSize.
 */
package com.orange.omnis.library.analytics.telco.widget

import com.orange.omnis.library.analytics.AnalyticsTag

class WidgetActivation : AnalyticsTag {
    constructor(widgetSize: WidgetSize) :
            super("widget_activation", mapOf("widgetSize" to widgetSize.name))
}
