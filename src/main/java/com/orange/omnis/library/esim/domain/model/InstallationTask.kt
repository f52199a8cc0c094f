package com.orange.omnis.library.esim.domain.model

/*Data class defining the eSIM Installation task.*/
data class InstallationTask(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val installDetails: Characteristic? = null,
    val value: NotificationConfirmValue?
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)
