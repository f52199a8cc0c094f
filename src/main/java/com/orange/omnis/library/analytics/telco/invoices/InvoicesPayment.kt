/*
 * Defines the invoices_payment analytics event, which is sent without any parameters.
 */
package com.orange.omnis.library.analytics.telco.invoices

import com.orange.omnis.library.analytics.AnalyticsTag

class InvoicesPayment : AnalyticsTag(
        "invoices_payment"
)
