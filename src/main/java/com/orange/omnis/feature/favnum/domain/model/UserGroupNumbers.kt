/*
 * Moshi-generated JSON model pairing a group id with its nullable list of numbers.
 */
package com.orange.omnis.feature.favnum.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroupNumbers(
    var id: String?,
    var numbers: List<Number>?,
)
