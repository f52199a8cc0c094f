package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Tags the VoLTE service screen; the status string is sent unchanged under "volte_status".
 */
class VolteStatus(
    volteStatus: String
) : AnalyticsTag(
    screenTag = "ms_volte_service",
    screenTagData = mapOf(
        Pair("volte_status", volteStatus)
    )
)
