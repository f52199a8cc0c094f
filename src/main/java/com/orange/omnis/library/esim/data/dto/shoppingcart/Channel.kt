package com.orange.omnis.library.esim.data.dto.shoppingcart

import ep.JsonClass

/**
 * With a null default, an object without "id" still parses.
 */
@JsonClass(generateAdapter = true)
data class Channel(
    val id: String? = null,
)
