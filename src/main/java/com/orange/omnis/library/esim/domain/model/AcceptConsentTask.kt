/*
 * Models a consent step in a task flow: it hands every inherited field to TaskFlow and adds a
 * nullable confirmation value.
 */
package com.orange.omnis.library.esim.domain.model

class AcceptConsentTask(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val value: NotificationConfirmValue?
    ) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)
