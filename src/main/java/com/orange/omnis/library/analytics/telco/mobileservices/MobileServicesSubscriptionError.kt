/*
 * Analytics event for a failed mobile-service subscription, reporting the error code plus the
 * service and bundle it concerned.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * mapOf keeps insertion order, so the details are ordered error_code, service_name, bundle_name,
 * bundle_status, bundle_price.
 */
class MobileServicesSubscriptionError(
    errorCode: String,
    serviceName: String,
    bundleName: String,
    bundleStatus: String,
    bundlePrice: String
) : AnalyticsTag(
    name = "mobile_services_subscribe_error",
    details = mapOf(
        Pair("error_code", errorCode),
        Pair("service_name", serviceName),
        Pair("bundle_name", bundleName),
        Pair("bundle_status", bundleStatus),
        Pair("bundle_price", bundlePrice)
    )
)
