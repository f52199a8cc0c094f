/*
 * Holds three image strings, each of which may be absent or null.
 */
package com.orange.omnis.universe.ace.data.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcePictureDto(
    val icon: String?,
    val banner: String?,
    val screenshot: String?
)
