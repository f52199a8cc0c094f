/*
 * Button model with an action URL, a style and a String-to-String text map, all optional.
 */
package com.orange.omnis.feature.e_shop_domain.models

data class Button(
    val actionUrl: String? = null,
    val style: String? = null,
    val text: Map<String, String>? = null,
)
