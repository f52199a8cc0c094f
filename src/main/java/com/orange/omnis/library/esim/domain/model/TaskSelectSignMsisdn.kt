/*
 * A TaskFlow step that pairs the shared task fields with a required SelectSignData.
 */
package com.orange.omnis.library.esim.domain.model

/**
 * specification and data are both non-null, so this step cannot be built without either.
 */
data class TaskSelectSignMsisdn(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val data: SelectSignData
) : TaskFlow(
    id, state, completionMethod, prevTask, nextTask, title, specification
)
