/*
 * Pairs a process flow with a relationshipType string; PathTaskFlowDto holds a required list of
 * these.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProcessFlowRelationshipDto(
    @Json(name = "processFlow")
    val processFlow: ProcessFlowDto,
    @Json(name = "relationshipType")
    val relationshipType: String,
)
