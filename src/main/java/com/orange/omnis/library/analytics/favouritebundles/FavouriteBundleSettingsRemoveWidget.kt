/*
 * Declares a name-only tag for removing the widget from favourite bundle settings.
 */
package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

class FavouriteBundleSettingsRemoveWidget : AnalyticsTag("favourite_bundle_settings_remove_widget")
