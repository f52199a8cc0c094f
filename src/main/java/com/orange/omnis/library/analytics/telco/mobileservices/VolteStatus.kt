/*
 * Analytics event for the VoLTE service, whose single detail is the caller's status string,
 * reported under "volte_status".
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class VolteStatus(
    volteStatus: String
) : AnalyticsTag(
    name = "ms_volte_service",
    details = mapOf(
        Pair("volte_status", volteStatus)
    )
)
