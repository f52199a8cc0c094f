/*
 * Order item naming a product offering; action defaults to "add" when omitted.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@Suppress("PropertyName")
@JsonClass(generateAdapter = true)
data class MainOfferProductOrderItemDto(
    val action: String = "add",
    val productOfferingId: String
)
