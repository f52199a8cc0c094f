/*
 * Moshi model of a flow specification. Only id is required; the other four strings fall back to an
 * empty string when absent.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlowSpecificationDto(
    @Json(name = "id") val id: String,
    @Json(name = "@type") val type: String = "",
    @Json(name = "specificationType") val specificationType: String  = "",
    @Json(name = "name") val name: String   = "",
    @Json(name = "description") val description: String = ""
)
