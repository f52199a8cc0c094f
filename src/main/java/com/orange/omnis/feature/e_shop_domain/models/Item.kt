/*
 * An item whose title and redirect URL are string-keyed maps; iconUrl defaults to empty.
 */
package com.orange.omnis.feature.e_shop_domain.models

data class Item(
    val iconUrl: String? = "",
    val title: Map<String, String>,
    val type:String,
    val redirectUrl: Map<String, String>
)
