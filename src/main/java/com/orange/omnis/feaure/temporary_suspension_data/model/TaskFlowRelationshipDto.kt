/*
 * Links a task flow to another TaskFlowDto through a relationship type, and both fields are
 * required.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskFlowRelationshipDto(
  @Json(name = "taskFlow")
  val taskFlow: TaskFlowDto,
  @Json(name = "relationshipType")
  val relationshipType: String
)
