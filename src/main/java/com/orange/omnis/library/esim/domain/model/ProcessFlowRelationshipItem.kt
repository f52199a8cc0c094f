package com.orange.omnis.library.esim.domain.model

/**
 * Item of Relationship between process flows
 * @property relationshipType Type of relationship
 * @property processFlow Details of the process flow
 */
class ProcessFlowRelationshipItem(
    val relationshipType: String,
    val processFlow: ProcessFlowDetails
)
