/*
 * Declares a name-only tag for the favourite bundle widget settings entry.
 */
package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

class FavouriteBundleWidgetSettings : AnalyticsTag("favourite_bundle_widget_settings")
