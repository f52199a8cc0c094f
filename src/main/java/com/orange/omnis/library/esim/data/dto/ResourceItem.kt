/*
 * Holds a resource's status, base type, type, specification and value as nullable properties, each
 * defaulting to null, under the JSON keys given by @Json.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResourceItem(
    @Json(name = "resourceStatus")
    val resourceStatus: String? = null,
    @Json(name = "@baseType")
    val baseType: String? = null,
    @Json(name = "@type")
    val type: String? = null,
    @Json(name = "resourceSpecification")
    val resourceSpecification: ResourceSpecificationDTO? = null,
    @Json(name = "value")
    val value: String? = null,
)
