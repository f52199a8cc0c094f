/*
 * Response carrying an optional user message text.
 */
package com.orange.omnis.topup.data.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopupResponseDTO(
    val userMessage: String?
)
