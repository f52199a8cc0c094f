/*
 * Top-level response that wraps a required, non-null list of catalogs.
 */
package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceResponseDto(
    val catalogs: List<AceCatalogDto>
)
