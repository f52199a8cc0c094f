/*
 * Pairs a relationship type string with the TaskFlowDTO it points to.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskFlowRelationshipDTO(
    val relationshipType : String,
    val taskFlow: TaskFlowDTO
)
