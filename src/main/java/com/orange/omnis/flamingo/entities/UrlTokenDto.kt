/*
 * Pairs a required name with a required value, both plain strings converted by the generated
 * adapter.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlTokenDto(
        val name: String,
        val value: String
)
