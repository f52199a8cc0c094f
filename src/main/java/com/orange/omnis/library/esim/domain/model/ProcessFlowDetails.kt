/*
 * Pairs a process flow's id and state with its nullable specification.
 */
package com.orange.omnis.library.esim.domain.model

data class ProcessFlowDetails(
    val id: String,
    val state: String,
    val processFlowSpecification: ProcessFlowSpecification?
)
