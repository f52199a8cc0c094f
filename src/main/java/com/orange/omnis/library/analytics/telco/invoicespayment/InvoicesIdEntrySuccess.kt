/*
 * Analytics event for a successful invoice ID entry; it passes only a name to AnalyticsTag.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag

class InvoicesIdEntrySuccess : AnalyticsTag(name = "invoices_id_entry_success")
