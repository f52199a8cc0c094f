/*
 * Holds one invoice subsection as its list of category elements.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceSubsectionDto(
    val categoriesList: List<InvoiceDetailElementDto>
)
