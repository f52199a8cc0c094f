/*
 * Holds a single required integer state, converted by the generated adapter.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersioningDto(
        val state: Int
)
