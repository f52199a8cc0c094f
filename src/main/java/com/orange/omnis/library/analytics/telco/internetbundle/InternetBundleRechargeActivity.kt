/*
 * Defines the int_bundle_recharge_button analytics event, which is sent without any parameters.
 */
package com.orange.omnis.library.analytics.telco.internetbundle

import com.orange.omnis.library.analytics.AnalyticsTag

class InternetBundleRechargeActivity : AnalyticsTag(
        "int_bundle_recharge_button"
)
