/*
 * Analytics event for a failed 5G bundle unsubscription, reporting the error code together with
 * the bundle's name and price.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * All three values are plain strings copied into the details map; nothing here checks or formats
 * them.
 */
class FiveGUnSubscriptionError(
    errorCode: String,
    bundleName: String,
    bundlePrice: String
) : AnalyticsTag(
    name = "ms_5g_unsubscribe_error",
    details = mapOf(
        Pair("error_code", errorCode),
        Pair("bundle_name", bundleName),
        Pair("bundle_price", bundlePrice)
    )
)
