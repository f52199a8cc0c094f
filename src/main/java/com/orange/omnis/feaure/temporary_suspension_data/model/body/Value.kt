/*
 * A single characteristic entry with an id, a type tag, an untyped value, and a name that defaults
 * to "" when omitted.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Value(
    @Json(name = "id")
    val id: String,
    @Json(name = "valueType")
    val valueType: String,
    @Json(name = "value")
    val value: Any?,
    @Json(name = "name")
    val name: String? = ""
)
