/*
 * Analytics tag named sc_biometry_disable, sent with no detail fields.
 */
package com.orange.omnis.library.analytics.securitycode

import com.orange.omnis.library.analytics.AnalyticsTag

class SCBiometryDisable : AnalyticsTag(
    name = "sc_biometry_disable"
)
