/*
 * Analytics event for a failed payment receipt, recording just the supplied error code under the
 * "error_code" key.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag

class InvoicesPaymentReceiptError(
    errorCode: String
) : AnalyticsTag(
    name = "invoices_payment_receipt_error",
    details = mapOf(
        Pair("error_code", errorCode)
    )
)
