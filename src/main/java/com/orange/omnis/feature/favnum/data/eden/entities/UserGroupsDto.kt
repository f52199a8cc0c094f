/*
 * Wraps a nullable list of user groups, read from the JSON key userGroups.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroupsDto(
  @Json(name = "userGroups") var userGroupsDtos: List<UserGroupDto>?
)
