/*
 * Moshi-serialised change entry naming an action, an id and optional identifiers to remove or add.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionItem(
    val action: String,
    val id: String,
    val identifierToDelete: IdentifierDto? = null,
    val identifierToAdd: IdentifierDto? = null
)
