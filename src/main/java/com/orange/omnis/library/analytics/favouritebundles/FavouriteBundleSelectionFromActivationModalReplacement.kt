/*
 * Declares a name-only tag for replacing a favourite through the activation-time selection modal.
 */
package com.orange.omnis.library.analytics.favouritebundles

import com.orange.omnis.library.analytics.AnalyticsTag

class FavouriteBundleSelectionFromActivationModalReplacement : AnalyticsTag("favourite_bundle_selection_from_activation_modal_replacement")
