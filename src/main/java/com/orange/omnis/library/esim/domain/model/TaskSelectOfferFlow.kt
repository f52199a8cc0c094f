/*
 * A TaskFlow step that carries the shared task fields plus one optional Characteristics value.
 */
package com.orange.omnis.library.esim.domain.model

/**
 * characteristicInfo defaults to null, so callers may omit it, but it still takes part in equals
 * and copy.
 */
data class TaskSelectOfferFlow(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification?,
    val characteristicInfo: Characteristics? = null
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification) {

}
