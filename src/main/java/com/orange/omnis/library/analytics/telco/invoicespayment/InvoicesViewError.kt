package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Tags a failure to view an invoice; the error code is passed through unchanged.
 */
class InvoicesViewError(
    errorCode: String
) : AnalyticsTag(
    screenTag = "invoices_view_error",
    screenTagData = mapOf(
        Pair("error_code", errorCode)
    )
)
