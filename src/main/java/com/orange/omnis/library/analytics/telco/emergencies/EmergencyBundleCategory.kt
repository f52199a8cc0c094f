/*
 * Tags an emergency bundle category, passing it as the single bundle_category detail.
 */
package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag

class EmergencyBundleCategory(
    bundleCategory: String
) : AnalyticsTag(
    name = "emergency_bundle_category",
    details = mapOf(
        "bundle_category" to bundleCategory,
    )
)
