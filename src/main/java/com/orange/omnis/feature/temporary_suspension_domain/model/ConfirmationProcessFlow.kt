/*
 * Gathers a task flow's id, title, msisdn, characteristic sections, optional product and state.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class ConfirmationProcessFlow(
    val taskFlowId: String,
    val sectionTitle: String,
    val msisdn: String,
    val characteristics: List<CharacteristicSection>,
    val value: ValueProduct?,
    val state: String
)
