/*
 * Wrapper holding exactly one order item, serialized under productOrderItem.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@Suppress("PropertyName")
@JsonClass(generateAdapter = true)
data class MainOfferUpdateDto(
    val productOrderItem: MainOfferProductOrderItemDto
)
