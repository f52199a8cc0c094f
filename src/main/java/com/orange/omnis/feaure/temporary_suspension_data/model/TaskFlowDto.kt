/*
 * Describes one task flow with five required fields and an optional list of relationships. Each
 * relationship entry holds another TaskFlowDto, so task flows can nest inside one another.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskFlowDto(
  @Json(name = "id")
  val id: String,
  @Json(name = "taskFlowSpecification")
  val taskFlowSpecificationDto: FlowSpecificationDto,
  @Json(name = "state")
  val state: String,
  @Json(name = "completionMethod")
  val completionMethod: String,
  @Json(name = "isMandatory")
  val isMandatory: Boolean,
  @Json(name = "taskFlowRelationship")
  val taskFlowRelationship: List<TaskFlowRelationshipDto>?
)
