/*
 * Defines a parameterless analytics tag with the event name "widget_refresh".
 */
package com.orange.omnis.library.analytics.telco.widget

import com.orange.omnis.library.analytics.AnalyticsTag

class WidgetRefresh : AnalyticsTag {
    constructor() : super("widget_refresh")
}
