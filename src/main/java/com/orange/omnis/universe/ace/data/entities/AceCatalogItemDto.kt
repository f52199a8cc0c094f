package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonClass as d_2

/**
 * Every slot is nullable; an item with none of them set is still accepted.
 */
@d_2(generateAdapter = true)
data class AceCatalogItemDto(
    val article: AceArticleDto?,
    val application: AceApplicationDto?,
    val category: AceCategoryDto?,
    val weblink: AceWebLinkDto?
)
