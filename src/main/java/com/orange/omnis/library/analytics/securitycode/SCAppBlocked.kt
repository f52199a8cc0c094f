/*
 * Analytics tag named sc_app_blocked, sent with no detail fields.
 */
package com.orange.omnis.library.analytics.securitycode

import com.orange.omnis.library.analytics.AnalyticsTag

class SCAppBlocked : AnalyticsTag(
    name = "sc_app_blocked"
)
