/*
 * Relationship type plus linked process flow; either may be absent and defaults to null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessFlowRelationshipDTO(
    val relationshipType: String? = null,
    val processFlow: ProcessFlowDTO? = null
)
