/*
 * Declares a name-only tag for a failed festival QR bundle activation.
 */
package com.orange.omnis.library.analytics.festival

import com.orange.omnis.library.analytics.AnalyticsTag

class FestivalBundleActivationQRFailure : AnalyticsTag("festival_bundle_activation_qr_failure")
