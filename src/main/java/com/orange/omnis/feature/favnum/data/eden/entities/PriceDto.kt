/*
 * This is the JSON shape of a price, holding only an optional label.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)  data class PriceDto(
    var label: String?
)
