/*
 * Open base model for the fields every task step shares, including optional links to the previous
 * and next Task.
 */
package com.orange.omnis.library.esim.domain.model

open class TaskFlow(
    open val id: String,
    open val state: String,
    open val completionMethod: String,
    open val prevTask: Task?,
    open val nextTask: Task?,
    open val title: String?,
    open val specification: Specification?,
)
