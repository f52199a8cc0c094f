/*
 * Pairs each of two invoice payment methods with its own string value.
 */
package com.orange.omnis.library.analytics.telco

enum class InvoiceMethodPaymentType(var value: String) {
    INVOICE_CREDIT_CARD("creditcard"),
    INVOICE_ORANGE_MONEY("om_payment")
}
