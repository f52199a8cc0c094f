/*
 * Describes a successful invoice download as an AnalyticsTag whose only detail is the invoice
 * type.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.InvoiceType

/**
 * The type is sent under the key "type" as its toString() result.
 */
class InvoicesDownloadSuccess(
    type: InvoiceType
) : AnalyticsTag(
    name = "invoices_download_success",
    details = mapOf(
        Pair("type", type.toString())
    )
)
