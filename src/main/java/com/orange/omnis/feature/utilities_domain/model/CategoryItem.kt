/*
 * Holds one category: a layout string, a string-keyed name map and its items.
 */
package com.orange.omnis.feature.utilities_domain.model

data class CategoryItem(
    val layout: String,
    val name: Map<String, String>,
    val items: List<Item>
)
