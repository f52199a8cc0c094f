/*
 * JSON channel object whose id falls back to a fixed string when it is omitted.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Channel(
    @Json(name = "id")
    val id: String = "MYOAPP"
)
