/*
 * Describes a ticket as Moshi maps it from JSON; every property is non-null, so each key must be
 * present and must not hold null.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key ticketPrice is read into the property price, a list of ItemPriceDto, while the
 * nested objects and lists use their own adapters.
 */
@JsonClass(generateAdapter = true)
data class TicketDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "ticketDate")
    val ticketDate: String,
    @Json(name = "ticketNumber")
    val ticketNumber: String,
    @Json(name = "ticketCharacteristic")
    val ticketCharacteristic: List<ProductCharacteristicDto>,
    @Json(name = "ticketEvent")
    val ticketEvent: TicketEventDto,
    @Json(name = "relatedEntity")
    val relatedEntity: List<RelatedEntityDto>,
    @Json(name = "publicKey")
    val publicKey: PublicKeyDto,
    @Json(name = "validFor")
    val validFor: ValidForDto,
    @Json(name = "ticketPrice")
    val price: List<ItemPriceDto>
)
