/*
 * Holds a notification setting's cardinality bounds, type label and boolean values, with values
 * defaulting to an empty list.
 */
package com.orange.omnis.library.esim.domain.model

data class NotificationValue(
    val id: String,
    val configurable: Boolean,
    val minCardinality: Int?,
    val maxCardinality: Int?,
    val valueType: String,
    val value: List<ValueBoolean> = listOf()
)
