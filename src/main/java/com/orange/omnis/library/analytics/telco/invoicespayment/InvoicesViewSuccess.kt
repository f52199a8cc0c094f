/*
 * Describes a successful invoice view as an AnalyticsTag whose only detail is the invoice type.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.InvoiceType

/**
 * The type is sent under the key "type" as its toString() result.
 */
class InvoicesViewSuccess(
    type: InvoiceType
) : AnalyticsTag(
    name = "invoices_view_success",
    details = mapOf(
        Pair("type", type.toString())
    )
)
