/*
 * Defines the invoices_details analytics event, which is sent without any parameters.
 */
package com.orange.omnis.library.analytics.telco.invoices

import com.orange.omnis.library.analytics.AnalyticsTag

class InvoicesDetails : AnalyticsTag(
        "invoices_details"
)
