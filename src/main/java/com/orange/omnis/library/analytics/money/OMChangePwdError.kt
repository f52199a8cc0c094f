/*
 * Defines an om_change_pwd_error tag that takes no arguments and carries no details.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMChangePwdError : AnalyticsTag(
    name = "om_change_pwd_error"
)
