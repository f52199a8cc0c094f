/*
 * Analytics event for a successful mobile-service subscription, reporting the service name and the
 * bundle's name, status and price.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * All four values are passed through unchanged as strings, with keys kept in argument order.
 */
class MobileServicesSubscriptionSuccess(
    serviceName: String,
    bundleName: String,
    bundleStatus: String,
    bundlePrice: String
) : AnalyticsTag(
    name = "mobile_services_subscribe_success",
    details = mapOf(
        Pair("service_name", serviceName),
        Pair("bundle_name", bundleName),
        Pair("bundle_status", bundleStatus),
        Pair("bundle_price", bundlePrice)
    )
)
