/*
 * Records a process flow's id, state and optional starting task flow.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class ProcessFlow(
    val id: String,
    val state: String,
    val taskFlow: StartTaskFlow?
)
