/*
 * Analytics tag sc_setup_onboarding_biometry_type. Its biometry_type detail is the lowercased name
 * that SCBiometryType.toString returns.
 */
package com.orange.omnis.library.analytics.securitycode

import com.orange.omnis.library.analytics.AnalyticsTag

class SCSetupOnboardingBiometryType(type: SCBiometryType) : AnalyticsTag(
    name = "sc_setup_onboarding_biometry_type",
    details = mapOf(
        "biometry_type" to type.toString()
    )
)
