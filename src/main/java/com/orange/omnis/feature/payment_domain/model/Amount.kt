/*
 * Pairs a currency code with a numeric value.
 */
package com.orange.omnis.feature.payment_domain.model

data class Amount (
    val currency: String,
    val value: Double,
) {
    /**
     * The text gives both fields, as in "Amount(currency='EUR', value=12.5)".
     */
    override fun toString(): String {
        return "Amount(currency='$currency', value=$value)"
    }
}
