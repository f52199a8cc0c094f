/*
 * An id, value and activated flag, all non-null, read and written by Moshi.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionValueDto(
    val id: String,
    val value: String,
    val activated: Boolean
)
