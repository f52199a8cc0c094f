/*
 * Wraps a single required option id string for JSON transfer.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionIdDto(
        val id: String
)
