/*
 * Defines an om_invoices_success tag that takes no arguments and carries no details.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMInvoicesSuccess : AnalyticsTag(
    name = "om_invoices_success"
)
