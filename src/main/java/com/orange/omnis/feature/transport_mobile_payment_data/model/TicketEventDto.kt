/*
 * Holds a ticket event's required id, read from the JSON key id.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TicketEventDto(
    @Json(name = "id") public val id: String
)
