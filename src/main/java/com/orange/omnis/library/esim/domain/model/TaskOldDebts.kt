/*
 * Task step model carrying OldDebtsData alongside the shared TaskFlow fields, with specification
 * required rather than nullable.
 */
package com.orange.omnis.library.esim.domain.model

data class TaskOldDebts(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val data: OldDebtsData,
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)
