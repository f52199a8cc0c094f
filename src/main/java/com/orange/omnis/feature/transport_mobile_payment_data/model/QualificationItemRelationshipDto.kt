/*
 * Holds the two required string fields, id and relationshipType, of one relationship JSON object.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QualificationItemRelationshipDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "relationshipType")
    val relationshipType: String
)
