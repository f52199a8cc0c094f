/*
 * Holds one characteristic whose value is typed Any?, so callers must check or cast it before use.
 */
package com.orange.omnis.library.esim.domain.model

data class Characteristic(
    val id: String?,
    val configurable: Boolean?,
    val valueType: String?,
    val value: Any?
)
