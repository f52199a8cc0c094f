/*
 * Holds one named characteristic with its value and value type as strings. All four fields are
 * optional and default to null.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CharacteristicItem(
    @Json(name = "valueType") val valueType: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "value") val value: String? = null
)
