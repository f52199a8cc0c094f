/*
 * Describes a failed invoice download as an AnalyticsTag carrying the invoice type and the error
 * code.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.InvoiceType

/**
 * The type is reported through its toString() result; the error code is passed through unchanged.
 */
class InvoicesDownloadError(
    type: InvoiceType,
    errorCode: String
) : AnalyticsTag(
    name = "invoices_download_error",
    details = mapOf(
        Pair("type", type.toString()),
        Pair("error_code", errorCode)
    )
)
