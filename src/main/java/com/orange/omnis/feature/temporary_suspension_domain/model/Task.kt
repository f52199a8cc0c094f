/*
 * A lightweight step reference that TaskFlow uses for its optional previous and next tasks.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class Task(
    val id: String,
    val state: String,
    val completionMethod: String,
    val name: String
)
