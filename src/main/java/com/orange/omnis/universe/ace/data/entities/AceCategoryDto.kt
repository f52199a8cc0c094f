/*
 * Describes a category that nests further catalog items and pictures; its adapter rejects JSON
 * where id or title is missing or null.
 */
package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceCategoryDto(
    val id: String,
    val type: String?,
    val title: String,
    val items: List<AceCatalogItemDto>?,
    val pictures: List<AcePictureDto>?
)
