/*
 * Analytics event for a failed 5G bundle subscription, reporting the error code together with the
 * bundle's name and price.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * All three values are plain strings copied into the details map; the price is neither parsed nor
 * formatted here.
 */
class FiveGSubscriptionError(
    errorCode: String,
    bundleName: String,
    bundlePrice: String
) : AnalyticsTag(
    name = "ms_5g_subscribe_error",
    details = mapOf(
        Pair("error_code", errorCode),
        Pair("bundle_name", bundleName),
        Pair("bundle_price", bundlePrice)
    )
)
