/*
 * A standalone step record with a mandatory flag, not a TaskFlow subtype.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class StartTaskFlow(
    val id: String,
    val state: String,
    val completionMethod: String,
    val isMandatory: Boolean
)
