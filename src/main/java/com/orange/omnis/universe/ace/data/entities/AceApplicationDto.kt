/*
 * Holds one application record read from JSON; id and title are required, and all its other fields
 * may be null.
 */
package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceApplicationDto(
    val id: String,
    val version: String?,
    val publisher: String?,
    val launchLink: String?,
    val title: String,
    val descriptionR: String?,
    val links: List<AceLinkDto>?,
    val pictures: List<AcePictureDto>?
)
