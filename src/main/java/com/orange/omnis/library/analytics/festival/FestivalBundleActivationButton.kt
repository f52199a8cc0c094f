/*
 * Declares a name-only tag for the festival bundle activation button.
 */
package com.orange.omnis.library.analytics.festival

import com.orange.omnis.library.analytics.AnalyticsTag

class FestivalBundleActivationButton : AnalyticsTag("festival_bundle_activation_button")
