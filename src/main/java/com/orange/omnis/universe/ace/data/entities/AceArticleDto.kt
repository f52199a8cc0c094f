/*
 * Holds one article record read from JSON with three optional description variants; id and title
 * are required.
 */
package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceArticleDto(
    val id: String,
    val title: String,
    val descriptionR: String?,
    val descriptionS: String?,
    val descriptionP: String?,
    val links: List<AceLinkDto>?,
    val pictures: List<AcePictureDto>?
)
