package com.orange.omnis.feature.favnum.data.eden.entities

import json.Json
import json.JsonClass

/**
 * The JSON key is userGroups, not the Kotlin property name.
 */
@JsonClass(generateAdapter = true)
data class UserGroupsDto(
  @Json(name = "userGroups") var userGroupsDtos: List<UserGroupDto>?
)
