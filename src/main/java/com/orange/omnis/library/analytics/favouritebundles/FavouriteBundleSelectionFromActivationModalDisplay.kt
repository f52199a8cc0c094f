/*
 * Declares a name-only tag for displaying the activation-time favourite selection modal.
 */
package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

class FavouriteBundleSelectionFromActivationModalDisplay : AnalyticsTag("favourite_bundle_selection_from_activation_modal_display")
