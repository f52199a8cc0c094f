/*
 * A title made of an optional string-keyed text map and an optional text color.
 */
package com.orange.omnis.feature.e_shop_domain.models

data class Title (
    val text: Map<String, String>?= null,
    val textColor : String? = null
)
