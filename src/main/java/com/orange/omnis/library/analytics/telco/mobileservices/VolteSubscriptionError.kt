/*
 * Analytics event for a failed VoLTE subscription, sent under an "activate" event name with the
 * error code as its only detail.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class VolteSubscriptionError(
    errorCode: String
) : AnalyticsTag(
    name = "ms_volte_activate_error",
    details = mapOf(
        Pair("error_code", errorCode)
    )
)
