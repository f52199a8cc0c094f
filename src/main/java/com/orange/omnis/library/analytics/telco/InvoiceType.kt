/*
 * Pairs each of three invoice kinds with a lowercase string value.
 */
package com.orange.omnis.library.analytics.telco

enum class InvoiceType (var value : String) {
    INVOICE_INTERNET("internet"),
    INVOICE_MOBILE("mobile"),
    INVOICE_PREPAID("prepaid")
}
