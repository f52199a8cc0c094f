/*
 * Immutable record of a required id, state and completion method, with a name that defaults to
 * null.
 */
package com.orange.omnis.library.esim.domain.model

data class Task(
    val id: String,
    val state: String,
    val completionMethod: String,
    val name: String? = null,
)
