/*
 * Declares a name-only tag whose name inserts bundle, reading
 * favourite_bundle_widget_bundle_not_available.
 */
package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

class FavouriteBundleWidgetNotAvailable : AnalyticsTag("favourite_bundle_widget_bundle_not_available")
