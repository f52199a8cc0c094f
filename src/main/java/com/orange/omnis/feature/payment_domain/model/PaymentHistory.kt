/*
 * Ties a subscriber's msisdn to that subscriber's payment details.
 */
package com.orange.omnis.feature.payment_domain.model

data class PaymentHistory(
    val msisdn: String,
    val details: Details,
)
