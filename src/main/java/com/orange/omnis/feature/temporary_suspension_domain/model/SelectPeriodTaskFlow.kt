/*
 * Data class that hands its seven shared task fields to TaskFlow and adds periods, a non-null list
 * of Value entries.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class SelectPeriodTaskFlow(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val periods: List<Value>
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)
