/*
 * Analytics event for a successful payment receipt; it takes no arguments and passes only a name
 * to AnalyticsTag.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag

class InvoicesPaymentReceiptSuccess(
) : AnalyticsTag(
    name = "invoices_payment_receipt_success",
)
