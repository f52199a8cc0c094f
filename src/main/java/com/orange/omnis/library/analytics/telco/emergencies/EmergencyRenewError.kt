/*
 * Tags a failed emergency renewal, reporting the given error id as its only detail.
 */
package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag

class EmergencyRenewError(
    errorId: String
) : AnalyticsTag(
    name = "emergency_renew_error",
    details = mapOf(
        "error_id" to errorId
    )
)
