/*
 * Carries one nullable channel id, and instances compare by that id.
 */
package com.orange.omnis.library.esim.domain.model

data class Channel(
    val id: String?
)
