/*
 * Analytics event named "invoices_type" whose single detail is the given invoice type, rendered
 * with toString().
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.InvoiceType

class InvoicesType(
    type: InvoiceType
) : AnalyticsTag(
    name = "invoices_type",
    details = mapOf(
        Pair("type", type.toString())
    )
)
