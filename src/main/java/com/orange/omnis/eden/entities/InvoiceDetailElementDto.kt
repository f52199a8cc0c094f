/*
 * A required text label paired with a required text value.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceDetailElementDto(
    val label: String,
    val value: String
)
