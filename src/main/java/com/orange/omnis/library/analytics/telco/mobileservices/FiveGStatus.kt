/*
 * Analytics event for the 5G service, carrying a free-form status string and the entry point it
 * was reached from.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * redirect_from uses the enum constant's name, so RedirectFrom.UNIVERSE_5G is sent as
 * "UNIVERSE_5G".
 */
class FiveGStatus(
    fiveGStatus: String,
    redirectFrom: RedirectFrom,
) : AnalyticsTag(
    name = "ms_5g_service",
    details = mapOf(
        Pair("5g_status", fiveGStatus),
        Pair("redirect_from", redirectFrom.name)
    )
)
