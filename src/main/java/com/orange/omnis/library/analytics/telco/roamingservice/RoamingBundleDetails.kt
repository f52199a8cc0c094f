/*
 * Builds the roaming_bundle_details event with the bundle name under bundle_name.
 */
package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

class RoamingBundleDetails(bundleName: String) :
        AnalyticsTag("roaming_bundle_details", mapOf("bundle_name" to bundleName))
