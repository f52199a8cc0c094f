/*
 * Analytics event for a failed invoice payment, whose only detail is the supplied error code,
 * passed through unchanged.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag

class InvoicesPaymentError(
    errorCode: String
) : AnalyticsTag(
    name = "invoices_payment_error",
    details = mapOf(
        Pair("error_code", errorCode)
    )
)
