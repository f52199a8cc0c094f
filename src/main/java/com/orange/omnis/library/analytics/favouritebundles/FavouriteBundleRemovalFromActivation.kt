/*
 * Declares a name-only tag for removing a favourite bundle during activation.
 */
package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

class FavouriteBundleRemovalFromActivation : AnalyticsTag("favourite_bundle_removal_from_activation")
