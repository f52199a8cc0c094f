/*
 * Analytics event for a successful payment registry step; it takes no arguments and passes only a
 * name.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag

class InvoicesPaymentRegistrySuccess(
) : AnalyticsTag(
    name = "invoices_payment_registry_success",
)
