/*
 * Plain model of a card: an icon URL plus an optional title map.
 */
package com.orange.omnis.feature.utilities_domain.model

data class Card(
    val iconUrl: String? = null,
    val title: Map<String, String>? = null,
)
