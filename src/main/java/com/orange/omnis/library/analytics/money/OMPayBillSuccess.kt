/*
 * Builds om_pay_bill_success; the amount string goes out unchanged under the key paymentAmount.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMPayBillSuccess(amount: String) : AnalyticsTag(
    name = "om_pay_bill_success",
    details = mapOf(Pair(first = "paymentAmount", second = amount))
)
