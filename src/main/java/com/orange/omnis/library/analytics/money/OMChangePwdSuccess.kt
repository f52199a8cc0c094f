/*
 * Defines an om_change_pwd_success tag that takes no arguments and carries no details.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMChangePwdSuccess : AnalyticsTag(
    name = "om_change_pwd_success"
)
