/*
 * A TaskFlow subtype that passes its seven shared properties straight to the TaskFlow constructor
 * and adds msisdn and processFlowId.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class ConfirmationTaskFlow(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val msisdn: String,
    val processFlowId: String
): TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification) {
}
