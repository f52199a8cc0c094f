/*
 * Builds om_pay_bill_error, sending the caller's code under the camelCase key errorCode.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMPayBillError(errorCode: String) : AnalyticsTag(
    name = "om_pay_bill_error",
    details = mapOf(Pair(first = "errorCode", second = errorCode))
)
