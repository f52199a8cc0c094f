/*
 * Holds one process flow as decoded from JSON by Moshi, with nested DTOs for its specification,
 * channel, characteristics, relationships and task flows. Every field is nullable, so absent data
 * shows up as null rather than failing construction.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessFlowResponseDTO(
    val id: String? = null,
    @Json(name="@type") val type: String? = null,
    val title: String? = null,
    val processFlowSpecification: ProcessFlowSpecificationDTO?,
    val state: String? = null,
    val isMandatory: Boolean? = null,
    val processFlowDate: String? = null,
    val startDate: String? = null,
    val completionMethod: String? = null,
    val channel: ProcessFlowChannelDTO? = null,
    val processFlowSpecCharValueUse: List<ProcessFlowSpecCharValueUseDTO>? = null,
    val characteristic: List<ProcessFlowCharacteristicDTO>? = null,
    val taskFlowSpecCharValueUse: List<FlowSpecCharValueUseDTO>? = null,
    val processFlowRelationship: List<ProcessFlowRelationshipDTO>? = null,
    val taskFlowRelationship: List<TaskFlowRelationshipDTO>? = null,
    val taskFlow: List<TaskFlowDTO>? = null,
    val taskFlowSpecification: TaskFlowSpecificationDTO? = null,
)
