/*
 * Moshi model of a task flow; only taskFlowRelationship is optional and defaults to null, while
 * the rest are non-null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskFlowDTO(
    val id: String,
    val taskFlowSpecification: TaskFlowSpecificationDTO,
    val state: String,
    val isMandatory: Boolean,
    val completionMethod: String,
    val taskFlowRelationship : List<TaskFlowRelationshipDTO>? = null
)
