/*
 * Analytics event for a failed payment registry step, recording just the supplied error code under
 * the "error_code" key.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag

class InvoicesPaymentRegistryError(
    errorCode: String
) : AnalyticsTag(
    name = "invoices_payment_registry_error",
    details = mapOf(
        Pair("error_code", errorCode)
    )
)
