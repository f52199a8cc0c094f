/*
 * A TaskFlow variant that adds one field, flowSpecId, to the shared step data.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

/**
 * Because each inherited property is overridden in the constructor, data-class equals and copy
 * include them.
 */
data class SelectSubscriptionTaskFlow(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val flowSpecId: String
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)
