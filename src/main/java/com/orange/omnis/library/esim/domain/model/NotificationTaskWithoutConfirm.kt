package com.orange.omnis.library.esim.domain.model

/*Data class defining the notification task without confirmation.*/
data class NotificationTaskWithoutConfirm(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val value: NotificationValue?,
    val reason: StatusReason?,
    val status: String?,
    val messages: List<String>?
): TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)
