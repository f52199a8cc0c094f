/*
 * Holds an optional id, which defaults to null when the JSON omits it.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueDTO(
    val id: String? = null
)
