/*
 * Holds an optional name and id, both null when absent.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryItem(
    val name: String? = null,
    val id: String? = null
)
