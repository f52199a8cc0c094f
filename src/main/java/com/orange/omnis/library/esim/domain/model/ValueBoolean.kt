/*
 * Immutable boolean setting record holding its id, configurable flag and type.
 */
package com.orange.omnis.library.esim.domain.model

data class ValueBoolean(
    val id :String,
    val configurable :Boolean,
    val valueType :String,
    val value :Boolean
)
