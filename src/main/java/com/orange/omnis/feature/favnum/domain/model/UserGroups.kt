/*
 * Moshi-generated top-level wrapper that carries the user's groups as one nullable list.
 */
package com.orange.omnis.feature.favnum.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroups(

    @Json(name = "userGroups")
    var userGroups: List<UserGroup>?,
)
