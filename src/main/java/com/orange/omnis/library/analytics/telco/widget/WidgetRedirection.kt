/*
 * Defines a parameterless analytics tag with the event name "widget_redirection".
 */
package com.orange.omnis.library.analytics.telco.widget

import com.orange.omnis.library.analytics.AnalyticsTag

class WidgetRedirection : AnalyticsTag {
    constructor() : super("widget_redirection")
}
