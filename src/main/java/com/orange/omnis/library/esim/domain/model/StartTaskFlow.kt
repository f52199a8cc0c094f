/*
 * Immutable value with a required id, state, completion method and mandatory flag.
 */
package com.orange.omnis.library.esim.domain.model

data class StartTaskFlow(
    val id: String,
    val state: String,
    val completionMethod: String,
    val isMandatory: Boolean,
)
