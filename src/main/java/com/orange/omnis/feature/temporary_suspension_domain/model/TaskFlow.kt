/*
 * An open, non-data base for step models: prevTask, nextTask and title may be null, but
 * specification may not.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

open class TaskFlow(
    open val id: String,
    open val state: String,
    open val completionMethod: String,
    open val prevTask: Task?,
    open val nextTask: Task?,
    open val title: String?,
    open val specification: Specification
)
