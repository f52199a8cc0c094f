/*
 * Holds a required, non-null code and message pair.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.response

data class StateReason(
    val code: String,
    val message: String
)
