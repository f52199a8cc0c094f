/*
 * Models the buy-ticket order response as a Moshi data class, with each Kotlin property bound to a
 * JSON key through its @Json name.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so decoding fails if any key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class BuyTicketDto(
    @Json(name = "state") val state: String,
    @Json(name = "orderDate") val orderDate: String,
    @Json(name = "id") val id: String,
    @Json(name = "step") val step: String,
    @Json(name = "userMessage") val userMessage: String,
    @Json(name = "stateReason") val stateReason: List<StateReasonDto>,
    @Json(name = "channel") val channel: ChannelDto,
    @Json(name = "publicKey") val publicKey: PublicKeyDto,
    @Json(name = "orderItem") val orderItems: List<OrderItemDto>
)
