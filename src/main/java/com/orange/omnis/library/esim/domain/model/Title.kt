/*
 * A title whose state defaults to completed and whose screenTitle defaults to empty.
 */
package com.orange.omnis.library.esim.domain.model

data class Title(
    val title: String?,
    val state: String = "completed",
    val screenTitle: String = ""
)
