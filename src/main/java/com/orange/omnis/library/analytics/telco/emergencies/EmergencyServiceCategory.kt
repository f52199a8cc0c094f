/*
 * Tags an emergency service category, passing it as the single emergency_category detail.
 */
package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag

class EmergencyServiceCategory(
    emergencyCategory: String
) : AnalyticsTag(
    name = "emergency_service_category",
    details = mapOf(
        "emergency_category" to emergencyCategory,
    )
)
