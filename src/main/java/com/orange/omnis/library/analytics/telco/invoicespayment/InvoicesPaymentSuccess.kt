/*
 * Analytics event for a completed invoice payment, recording which invoice type was paid and which
 * payment method was used.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.InvoiceMethodPaymentType
import com.orange.omnis.library.analytics.telco.InvoiceType

/**
 * Both arguments are converted with toString(), so their string forms are exactly what appears
 * under "type" and "method".
 */
class InvoicesPaymentSuccess(
    type: InvoiceType,
    method: InvoiceMethodPaymentType
) : AnalyticsTag(
    name = "invoices_payment_success",
    details = mapOf(
        Pair("type", type.toString()),
        Pair("method", method.toString())
    )
)
