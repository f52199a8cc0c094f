/*
 * Wraps a single option order line under the productOrderItem key.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionUpdateDto(
    val productOrderItem: OptionProductOrderItemDto
)
