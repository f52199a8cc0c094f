/*
 * Flow task that carries FlowOptionData; as a plain class it compares by identity, not by field
 * values.
 */
package com.orange.omnis.library.esim.domain.model

class SelectFlowOptionTask : TaskFlow {

    override val id: String
    override val state: String
    override val completionMethod: String
    override val prevTask: Task?
    override val nextTask: Task?
    override val title: String?
    override val specification: Specification

    /**
     * The only field beyond the TaskFlow set; it is required and set once.
     */
    val data: FlowOptionData


    /**
     * Passes the seven shared arguments to TaskFlow, then stores all eight in this class's own
     * read-only properties.
     */
    constructor(id: String,
                state: String,
                completionMethod: String,
                prevTask: Task?,
                nextTask: Task?,
                title: String?,
                specification: Specification,
                data: FlowOptionData) : super(id, state, completionMethod, prevTask, nextTask, title, specification) {
        this.id = id
        this.state = state
        this.completionMethod = completionMethod
        this.prevTask = prevTask
        this.nextTask = nextTask
        this.title = title
        this.specification = specification
        this.data = data
    }
}
