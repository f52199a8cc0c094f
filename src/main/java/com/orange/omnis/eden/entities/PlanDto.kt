package com.orange.omnis.eden.entities

import json.Json
import json.JsonClass

/**
 * The JSON key is spelled "complientType"; only compliantType is non-nullable and therefore
 * required.
 */
@JsonClass(generateAdapter = true)
data class PlanDto(
    var description: String?,
    var shortDescription: String?,
    var id: String?,
    var name: String?,
    var terms: String?,
    var value: String?,
    var valueDesc: String?,
    var icon: String?,
    @Json(name="complientType")
    var compliantType: Int
)
