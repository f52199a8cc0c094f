/*
 * Describes how a payment was made; either field may be null.
 */
package com.orange.omnis.feature.payment_domain.model

data class PaymentMethod (
    val type: String?,
    val name: String?,
) {
    override fun toString(): String {
        // Shows type under the label "typeResId".
        return "PaymentMethod(typeResId=$type, name=$name)"
    }
}
