/*
 * Links a required IdDto with an optional "@type" and a nullable porting flag.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OwnedInstalledResourceDto(
    @Json(name = "@type")
    var type: String?,
    var id: IdDto,
    var isPorted: Boolean? = null
)
