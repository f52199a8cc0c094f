/*
 * A duration given as amount text with optional units.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DurationDTO(
    val amount: String = "0",
    val units: String?
)
