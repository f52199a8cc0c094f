/*
 * Holds a named catalog whose item list may be null.
 */
package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceCatalogDto(
        val name: String,
        val items: List<AceCatalogItemDto>?
)
