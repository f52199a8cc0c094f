/*
 * Analytics event for a successful 5G bundle unsubscription, reporting the bundle's name and price
 * as given.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The price stays a string, so any currency or formatting comes from the caller.
 */
class FiveGUnSubscriptionSuccess(
    bundleName: String,
    bundlePrice: String
) : AnalyticsTag(
    name = "ms_5g_unsubscribe_success",
    details = mapOf(
        Pair("bundle_name", bundleName),
        Pair("bundle_price", bundlePrice)
    )
)
