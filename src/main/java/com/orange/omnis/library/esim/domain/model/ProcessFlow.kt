/*
 * Describes a process flow by id and state; every other part is nullable and defaults to null, so
 * callers may leave it out.
 */
package com.orange.omnis.library.esim.domain.model

data class ProcessFlow(
    val id: String,
    val state: String,
    val taskFlow: StartTaskFlow? = null,
    val contractInfo: ContractCharacteristics? = null,
    val specification: Specification? = null,
    val processFlowRelationship: List<ProcessFlowRelationshipItem>? = null,
    val simType: String? = null
)
