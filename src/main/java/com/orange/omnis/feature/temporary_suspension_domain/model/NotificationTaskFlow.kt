/*
 * A TaskFlow subtype that hands its seven shared properties to the TaskFlow constructor and adds a
 * process flow id and one Value.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class NotificationTaskFlow(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val processFlowId: String,
    val value: Value
): TaskFlow(
    id,
    state,
    completionMethod,
    prevTask,
    nextTask,
    title,
    specification,
) {}
