/*
 * A TaskFlow step that adds an optional email and an optional resend delay in seconds to the
 * shared task fields.
 */
package com.orange.omnis.library.esim.domain.model

/**
 * The seven shared values are overridden and also passed on to TaskFlow's constructor.
 */
data class TaskProvideOTPDataFlow(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification?,
    val email: String?,
    val resendSeconds: Int?
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification) {
}
