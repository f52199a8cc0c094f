/*
 * Declares a name-only tag for changing the favourite bundle from settings.
 */
package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

class FavouriteBundleSettingsChangeFavouriteBundle : AnalyticsTag("favourite_bundle_settings_change_favourite_bundle")
