/*
 * Declares a name-only tag for the widget's set-and-activate action.
 */
package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

class FavouriteBundleWidgetSetActivate : AnalyticsTag("favourite_bundle_widget_set_activate")
