/*
 * Analytics event for the invoice history; it passes only a name to AnalyticsTag.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag

class InvoicesHistory : AnalyticsTag(name = "invoices_history")
