/*
 * Lists the widget sizes; each constant's name becomes the widgetSize value in WidgetActivation
 * and WidgetDeactivation, so renaming a constant changes that value.
 */
package com.orange.omnis.library.analytics.telco.widget

enum class WidgetSize {
    SMALL, MEDIUM, LARGE
}
