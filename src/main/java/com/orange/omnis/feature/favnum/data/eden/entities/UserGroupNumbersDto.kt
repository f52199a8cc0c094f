package com.orange.omnis.feature.favnum.data.eden.entities

import json.JsonClass

/**
 * Both fields are nullable, so an object lacking either key still parses.
 */
@JsonClass(generateAdapter = true)
data class UserGroupNumbersDto(
  var id: String?,
  var numbers: List<NumberDto>?
)
