/*
 * Declares a name-only tag for the add action on an empty widget.
 */
package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

class FavouriteBundleWidgetEmptyAdd : AnalyticsTag("favourite_bundle_widget_empty_add")
