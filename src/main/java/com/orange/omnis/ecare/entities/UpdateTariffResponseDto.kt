/*
 * Holds one required integer, processingId, read from or written to JSON.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateTariffResponseDto(
    val processingId: Int
)
