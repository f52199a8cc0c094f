/*
 * Card model holding an optional icon URL and an optional String-keyed title map.
 */
package com.orange.omnis.feature.e_shop_domain.models

data class Card(
    val iconUrl: String? = null,
    val title: Map<String, String>? = null,
)
