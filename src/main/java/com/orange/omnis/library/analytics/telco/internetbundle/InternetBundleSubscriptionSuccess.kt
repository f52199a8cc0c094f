/*
 * Builds the int_bundle_subscribe_success event, with the bundle's name and price strings under
 * bundle_name and bundle_price.
 */
package com.orange.omnis.library.analytics.telco.internetbundle

import com.orange.omnis.library.analytics.AnalyticsTag

class InternetBundleSubscriptionSuccess(bundleName: String, bundlePrice: String) : AnalyticsTag(
        "int_bundle_subscribe_success", mapOf(
        "bundle_name" to bundleName,
        "bundle_price" to bundlePrice
))
