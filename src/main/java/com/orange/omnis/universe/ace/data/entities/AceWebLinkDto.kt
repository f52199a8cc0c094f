/*
 * Web link entry: id and title are required, while descriptionS, link and pictures are optional.
 */
package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceWebLinkDto(
    val id: String,
    val title: String,
    val descriptionS: String?,
    val link: String?,
    val pictures: List<AcePictureDto>?)
