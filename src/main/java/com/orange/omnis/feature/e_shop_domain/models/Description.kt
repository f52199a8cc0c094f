/*
 * Holds a text map and a text colour string for a banner description; both may be null.
 */
package com.orange.omnis.feature.e_shop_domain.models

data class Description(
    val text: Map<String, String>? = null,
    val textColor: String? = null,
)
