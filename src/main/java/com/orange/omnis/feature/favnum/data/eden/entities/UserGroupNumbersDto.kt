/*
 * Holds an id and a list of numbers, both nullable, for JSON mapping.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroupNumbersDto(
  var id: String?,
  var numbers: List<NumberDto>?
)
