/*
 * Task-flow step for document signing that adds optional SignDocumentData to the common task
 * fields.
 */
package com.orange.omnis.library.esim.domain.model

/**
 * Narrows specification to non-null, so every instance carries one, unlike SelectOfferTaskFlow.
 */
data class SignDocumentTaskFlow(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val data: SignDocumentData?,
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)
