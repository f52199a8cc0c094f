/*
 * Code and label are required, while the reason text may be null.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.response

data class UnavailableReason(
    val code: String,
    val label: String,
    val reason: String?
)
