package com.orange.omnis.universe.care.emergencyservices.domain

import com.orange.omnis.library.analytics.telco.EmergencyServiceType as AnalyticsEmergencyServiceType

/**
 * Returns the telco [AnalyticsEmergencyServiceType] associated to this [EmergencyService].
 *
 * @return The analytics emergency service type
 */
val EmergencyService.analyticsEmergencyServiceType:
        AnalyticsEmergencyServiceType
    get() = if (type == EmergencyServiceType.DATA)
        /**
         * Every type other than DATA maps to CREDIT, so a new enum value would be reported as
         * CREDIT unless it is added here.
         */
        AnalyticsEmergencyServiceType.DATA
    else
        AnalyticsEmergencyServiceType.CREDIT
