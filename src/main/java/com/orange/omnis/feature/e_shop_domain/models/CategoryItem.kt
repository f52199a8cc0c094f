/*
 * Category with a layout string, a name map and its list of Item values, all required.
 */
package com.orange.omnis.feature.e_shop_domain.models

data class CategoryItem(
    val layout: String,
    val name: Map<String, String>,
    val items: List<Item>,
)
