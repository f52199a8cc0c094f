/*
 * Builds om_login_error, sending the caller's code under the camelCase key errorCode.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMLoginError(errorCode: String) : AnalyticsTag(
    name = "om_login_error",
    details = mapOf(Pair(first = "errorCode", second = errorCode))
)
