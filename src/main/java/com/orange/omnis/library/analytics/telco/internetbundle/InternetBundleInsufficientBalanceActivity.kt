/*
 * Defines the int_bundle_insufficient_balance analytics event, which is sent without any
 * parameters.
 */
package com.orange.omnis.library.analytics.telco.internetbundle

import com.orange.omnis.library.analytics.AnalyticsTag

class InternetBundleInsufficientBalanceActivity : AnalyticsTag(
        "int_bundle_insufficient_balance"
)
