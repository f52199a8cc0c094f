/*
 * Holds one characteristic value: an id, a type, a value and an optional name that defaults to
 * null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundledProductCharacteristicValueItemDTO(
    val valueId: String,
    val valueType: String,
    val value: String,
    val valueName: String? = null
)
