package com.orange.omnis.library.esim.domain.model

/**
 * Specification of a process flow
 * @param id The Server id
 * @param flowSpecificationId Id of the flow specification
 * @param state The state of the process specification
 */
data class ProcessFlowSpecification(
    val id: String,
    val flowSpecificationId: String? = null,
    val state: String? = null
)
