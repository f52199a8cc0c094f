/*
 * Moshi-generated JSON model of a price, holding only a nullable display label.
 */
package com.orange.omnis.feature.favnum.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    var label: String?,
)
