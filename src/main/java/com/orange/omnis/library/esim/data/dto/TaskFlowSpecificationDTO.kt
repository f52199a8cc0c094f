/*
 * Task flow specification parsed from JSON: required id, optional name and description.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskFlowSpecificationDTO(
    val id: String,
    val name: String? = null,
    val description: String? = null,
)
