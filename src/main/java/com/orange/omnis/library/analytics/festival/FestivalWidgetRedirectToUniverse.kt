/*
 * Declares a name-only tag for the festival widget's redirect to the universe.
 */
package com.orange.omnis.library.analytics.festival

import com.orange.omnis.library.analytics.AnalyticsTag

class FestivalWidgetRedirectToUniverse : AnalyticsTag("festival_widget_redirect_to_universe")
