/*
 * Analytics event for a rejected invoice ID entry, carrying the caller's error code unchanged
 * under "error_code".
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag

class InvoicesIdEntryError(
    errorCode: String
) : AnalyticsTag(
    name = "invoices_id_entry_error",
    details = mapOf(
        Pair("error_code", errorCode)
    )
)
