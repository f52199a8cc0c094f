/*
 * Holds optional keyed text and a text color string, both null by default.
 */
package com.orange.omnis.feature.utilities_domain.model

data class Description(
    val text: Map<String, String>? = null,
    val textColor: String? = null,
)
