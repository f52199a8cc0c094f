/*
 * Declares a name-only tag for selecting a favourite bundle during activation.
 */
package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

class FavouriteBundleSelectionFromActivation : AnalyticsTag("favourite_bundle_selection_from_activation")
