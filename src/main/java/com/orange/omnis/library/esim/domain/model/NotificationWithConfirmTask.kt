/*
 * Extends TaskFlow with confirmation data, status details, messages and button characteristics on
 * top of the shared task fields.
 */
package com.orange.omnis.library.esim.domain.model

/**
 * The seven overridden fields go straight to the TaskFlow constructor; of the added fields, only
 * buttonCharacteristics is non-null.
 */
data class NotificationWithConfirmTask(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification?,
    val value: NotificationConfirmValue?,
    val reason: StatusReason?,
    val email: String?,
    val status: String?,
    val messages: List<String>?,
    val buttonCharacteristics: List<ValueString>
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)
