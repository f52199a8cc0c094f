/*
 * Immutable task-flow step that adds an optional offer specification id to the common task fields.
 */
package com.orange.omnis.library.esim.domain.model

/**
 * Shared fields are forwarded unchanged to the TaskFlow constructor.
 */
data class SelectOfferTaskFlow(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification?,
    val offerSpecId: String?
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)
