/*
 * A typed, named characteristic with a value that may be null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventCharacteristic(
    val name: String,
    val valueType: String,
    val value: String?
)
