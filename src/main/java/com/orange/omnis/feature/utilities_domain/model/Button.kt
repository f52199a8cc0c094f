/*
 * Plain model of a button: an action URL, a style name and a text map.
 */
package com.orange.omnis.feature.utilities_domain.model

data class Button(
    val actionUrl: String? = null,
    val style: String? = null,
    val text: Map<String, String>? = null,
)
