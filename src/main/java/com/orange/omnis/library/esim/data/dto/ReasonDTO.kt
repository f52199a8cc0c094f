/*
 * Pairs a required message and code, both non-null strings read from JSON.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReasonDTO(
    val message: String,
    val code: String
)
