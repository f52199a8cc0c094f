/*
 * Catalog entry holding a name and a reference, both required non-null strings.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogDto(
    val name: String,
    val reference: String
)
