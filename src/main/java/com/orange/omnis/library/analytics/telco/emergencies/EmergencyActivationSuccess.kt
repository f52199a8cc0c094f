/*
 * Tags a successful emergency bundle activation with the bundle, amount, fees, emergency type and
 * plan details, all turned into strings.
 */
package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.EmergencyServiceType
import com.orange.omnis.library.analytics.telco.PlanType

/**
 * JvmOverloads adds a Java constructor without bundleValidity, and when it is omitted,
 * bundle_validity stays in the map as null.
 */
class EmergencyActivationSuccess @JvmOverloads constructor(
    bundleName: String,
    amount: Number,
    fees: Number,
    emergencyServiceType: EmergencyServiceType,
    planName: String,
    planType: PlanType,
    bundleValidity: String? = null
) : AnalyticsTag(
    name = "emergency_activation_success",
    details = mapOf(
        "bundle_name" to bundleName,
        "bundle_validity" to bundleValidity,
        "amount" to amount.toString(),
        "fees" to fees.toString(),
        "emergency_type" to emergencyServiceType.name,
        "plan_name" to planName,
        "plan_type" to planType.name
    )
)
