/*
 * Describes a task step that holds an attachment id, a list of ValueData flows and flow
 * characteristics, on top of the shared TaskFlow fields.
 */
package com.orange.omnis.library.esim.domain.model

/**
 * Overrides specification as non-null, so this step always carries a Specification, unlike the
 * nullable base property.
 */
data class TaskDisplayAndAcceptDoc(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val flows: List<ValueData>,
    val attachmentId: String,
    val flowCharacteristicList: List<FlowCharacteristic>,
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)
