/*
 * A key and value pair of strings; the JSON adapter requires both.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomMetadataDto(
    val key: String,
    val value: String
)
