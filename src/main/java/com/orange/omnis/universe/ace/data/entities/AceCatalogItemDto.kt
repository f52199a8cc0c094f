/*
 * Holds one catalog entry whose four possible kinds are all nullable, so absent JSON keys read as
 * null.
 */
package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceCatalogItemDto(
    val article: AceArticleDto?,
    val application: AceApplicationDto?,
    val category: AceCategoryDto?,
    val weblink: AceWebLinkDto?
)
