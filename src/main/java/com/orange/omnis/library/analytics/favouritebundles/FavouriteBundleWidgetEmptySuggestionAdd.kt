/*
 * Declares a name-only tag for adding a suggestion from an empty widget.
 */
package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

class FavouriteBundleWidgetEmptySuggestionAdd : AnalyticsTag("favourite_bundle_widget_empty_suggestion_add")
