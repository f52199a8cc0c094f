/*
 * Tags a failed emergency bundle activation with the error code, bundle, emergency type, plan name
 * and plan type.
 */
package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.EmergencyServiceType
import com.orange.omnis.library.analytics.telco.PlanType

/**
 * Enum arguments are reported by their declared constant name, so renaming a constant changes the
 * reported value.
 */
class EmergencyActivationError(
    errorCode: String,
    bundleName: String,
    emergencyServiceType: EmergencyServiceType,
    planName: String,
    planType: PlanType,

    ) : AnalyticsTag(
    name = "emergency_activation_error",
    details = mapOf(
        "error_code" to errorCode,
        "bundle_name" to bundleName,
        "emergency_type" to emergencyServiceType.name,
        "plan_name" to planName,
        "plan_type" to planType.name
    )
)
