/*
 * Tags an emergency help and support action under emergency_sos_help_support, with the support
 * service type.
 */
package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag

class EmergencyHelpAndSupport(
    supportServiceType: String
) : AnalyticsTag(
    name = "emergency_sos_help_support",
    details = mapOf(
        "support_service_type" to supportServiceType
    )
)
