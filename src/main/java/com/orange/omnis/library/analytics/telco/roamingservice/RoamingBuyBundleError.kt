/*
 * Builds the roaming_buy_bundle_error event from an error code, a bundle name and a bundle price,
 * and passes the price through as the text it is given.
 */
package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

class RoamingBuyBundleError(errorCode: String, bundleName: String, bundlePrice: String) :
        AnalyticsTag("roaming_buy_bundle_error", mapOf(
                "error_code" to errorCode,
                "bundle_name" to bundleName,
                "bundle_price" to bundlePrice
        ))
