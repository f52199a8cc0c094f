/*
 * A TaskFlow variant that adds two optional fields, terminationDate and flowSelectData, to the
 * shared step data.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

/**
 * The overridden properties and both extras all take part in equals and copy.
 */
data class SelectTaskFlow(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val terminationDate: Value?,
    val flowSelectData: FlowSelectData?
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)
