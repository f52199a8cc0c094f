package com.orange.omnis.feature.transport_mobile_payment_data.model

import json.Json
import json.JsonClass

/**
 * Both fields are required and non-null; the adapter throws if either is absent or null.
 */
@JsonClass(generateAdapter = true)
data class QualificationItemRelationshipDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "relationshipType")
    val relationshipType: String
)
