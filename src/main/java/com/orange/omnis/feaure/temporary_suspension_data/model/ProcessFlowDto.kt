/*
 * Holds one process flow: its id, its state and the flow specification read from the JSON key
 * processFlowSpecification.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProcessFlowDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "processFlowSpecification")
    val processFlowSpecificationDto: FlowSpecificationDto,
    @Json(name = "state")
    val state: String,
)
