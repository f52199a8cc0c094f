/*
 * Holds optional start and end date-time strings, each defaulting to null.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidFor(
    val startDateTime: String? = null,
    val endDateTime: String? = null

)
