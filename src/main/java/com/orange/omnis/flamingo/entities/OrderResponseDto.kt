/*
 * Holds one nullable userMessage string, converted to and from JSON by the generated adapter.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderResponseDto(
        val userMessage: String?
)
