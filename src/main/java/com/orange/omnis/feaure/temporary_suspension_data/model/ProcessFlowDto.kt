package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * An adapter is generated for this class; the Kotlin name processFlowSpecificationDto maps to the
 * JSON key processFlowSpecification.
 */
@JsonModel(generateAdapter = true)
data class ProcessFlowDto(
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "processFlowSpecification")
    val processFlowSpecificationDto: FlowSpecificationDto,
    @JsonName(name = "state")
    val state: String,
)
