/*
 * Defines the int_bundle_page analytics event, which is sent without any parameters.
 */
package com.orange.omnis.library.analytics.telco.internetbundle

import com.orange.omnis.library.analytics.AnalyticsTag

class InternetBundleActivity : AnalyticsTag(
        "int_bundle_page"
)
