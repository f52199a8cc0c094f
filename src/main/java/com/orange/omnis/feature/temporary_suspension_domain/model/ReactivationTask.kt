/*
 * Data class that hands its seven shared task fields to the TaskFlow constructor and adds one
 * optional field, flowSelectData, which may be null.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class ReactivationTask(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val flowSelectData: FlowSelectData?
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)
