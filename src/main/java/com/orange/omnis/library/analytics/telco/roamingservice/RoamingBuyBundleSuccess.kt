/*
 * Builds the roaming_buy_bundle_success event with the bundle name and price, both kept as the
 * strings given.
 */
package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

class RoamingBuyBundleSuccess(bundleName: String, bundlePrice: String) :
        AnalyticsTag("roaming_buy_bundle_success", mapOf(
                "bundle_name" to bundleName,
                "bundle_price" to bundlePrice
        ))
