/*
 * Builds the int_bundle_subscribe_error event, with the error code, bundle name and bundle price
 * passed as plain strings under their own keys.
 */
package com.orange.omnis.library.analytics.telco.internetbundle

import com.orange.omnis.library.analytics.AnalyticsTag

class InternetBundleSubscriptionError(errorCode: String, bundleName: String, bundlePrice: String) : AnalyticsTag(
        "int_bundle_subscribe_error", mapOf(
        "error_code" to errorCode,
        "bundle_name" to bundleName,
        "bundle_price" to bundlePrice
))
