/*
 * Holds optional start and end date-time strings, null when missing, with a generated Moshi JSON
 * adapter.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidFor(
    @Json(name = "startDateTime")  val startDateTime:  String?=null,
    @Json(name = "endDateTime")    val endDateTime:    String?=null
)
