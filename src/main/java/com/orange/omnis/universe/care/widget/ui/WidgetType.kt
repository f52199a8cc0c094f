/*
 * Callers use layoutRes to build the widget views and analyticsWidgetSize for reporting; a new
 * size needs both.
 */
package com.orange.omnis.universe.care.widget.ui

import androidx.annotation.LayoutRes
import com.orange.omnis.library.analytics.telco.widget.WidgetSize

/**
 * Size of a care widget: the layout its remote views inflate and the size reported to analytics
 * (the data-only widget has the small widget's footprint).
 */
enum class WidgetType(@LayoutRes val layoutRes: Int, val analyticsWidgetSize: WidgetSize) {
    SMALL(R.layout.care_widget_small, WidgetSize.SMALL),
    MEDIUM(R.layout.care_widget_medium, WidgetSize.MEDIUM),
    LARGE(R.layout.care_widget_large, WidgetSize.LARGE),
    /**
     * Because it reports SMALL, analytics cannot tell these widgets apart from SMALL ones.
     */
    DATA_ONLY(R.layout.care_widget_data_only, WidgetSize.SMALL)
}
