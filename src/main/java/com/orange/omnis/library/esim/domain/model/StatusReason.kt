/*
 * Holds a code, label and trace that may each be null, plus warning and failure flags that default
 * to false.
 */
package com.orange.omnis.library.esim.domain.model

data class StatusReason(
    val code: String?,
    val label: String?,
    val trace: String?,
    val warning: Boolean = false,
    val failure: Boolean = false,
)
