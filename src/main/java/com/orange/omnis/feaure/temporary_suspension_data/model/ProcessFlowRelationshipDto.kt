package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * Both fields are non-null, so a generated adapter would reject an entry missing processFlow or
 * relationshipType.
 */
@JsonModel(generateAdapter = true)
data class ProcessFlowRelationshipDto(
    @JsonName(name = "processFlow")
    val processFlow: ProcessFlowDto,
    @JsonName(name = "relationshipType")
    val relationshipType: String,
)
