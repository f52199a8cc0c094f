/*
 * Holds a plan's text fields, all of them nullable, plus a required integer compliantType that is
 * stored in JSON under the key "complientType".
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
