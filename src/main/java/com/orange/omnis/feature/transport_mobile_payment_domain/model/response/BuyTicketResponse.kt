/*
 * Immutable record of a ticket purchase result; every field is non-null, so callers must supply
 * empty lists rather than null when there are no reasons or items.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.response

import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.Channel
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.PublicKey
import java.util.Date

data class BuyTicketResponse(
    val state: String,
    val orderDate: Date,
    val id: String,
    val step: String,
    val userMessage: String,
    val stateReason: List<StateReason>,
    val channel: Channel,
    val publicKey: PublicKey,
    val orderItem: List<OrderItem>,
)
