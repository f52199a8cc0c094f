/*
 * Process flow record with id, state and specification, each required and non-null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessFlowDTO(
    val processFlowSpecification: ProcessFlowSpecificationDTO,
    val id: String,
    val state: String
)
