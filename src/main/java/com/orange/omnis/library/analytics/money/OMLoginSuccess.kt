/*
 * Defines an om_login_success tag that takes no arguments and carries no details.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMLoginSuccess : AnalyticsTag(
    name = "om_login_success"
)
