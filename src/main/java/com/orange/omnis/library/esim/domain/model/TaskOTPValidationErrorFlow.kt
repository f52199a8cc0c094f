/*
 * Task step model for an OTP validation error, adding an optional error message and email to the
 * shared TaskFlow fields.
 */
package com.orange.omnis.library.esim.domain.model

/**
 * Being a data class, its equality and copy cover the overridden base fields too.
 */
data class TaskOTPValidationErrorFlow(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification?,
    val errorMessage: String?,
    val email: String?,
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)
