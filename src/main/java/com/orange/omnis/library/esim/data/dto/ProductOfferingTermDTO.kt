/*
 * Term of a product offering; id and duration are required, name is optional.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferingTermDTO(
    val id: String,
    val duration: DurationDTO,
    val name: String? = null
)
