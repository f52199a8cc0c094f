/*
 * Holds one task-flow step that carries a notification value and an optional characteristic state,
 * passing its shared task fields up to the TaskFlow base constructor.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class NotificationTaskWithoutConfirm(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val characteristicState: String?,
    val value: NotificationValue,
) : TaskFlow(
    id,
    state,
    completionMethod,
    prevTask,
    nextTask,
    title,
    specification
)
