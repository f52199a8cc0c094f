/*
 * Name/value string pair, converted to and from JSON by Moshi.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalCharacteristics(
    val name: String,
    val value: String
)
