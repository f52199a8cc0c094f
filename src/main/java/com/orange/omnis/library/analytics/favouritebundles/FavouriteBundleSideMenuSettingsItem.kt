/*
 * Declares a name-only tag for the side menu favourite bundle settings item.
 */
package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

class FavouriteBundleSideMenuSettingsItem : AnalyticsTag("favourite_bundle_side_menu_settings_item")
