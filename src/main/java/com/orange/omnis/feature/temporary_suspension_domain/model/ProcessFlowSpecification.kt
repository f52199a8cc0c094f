/*
 * Holds a flow specification id alongside its own id and state.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class ProcessFlowSpecification(
    val id: String,
    val flowSpecificationId: String,
    val state: String
)
