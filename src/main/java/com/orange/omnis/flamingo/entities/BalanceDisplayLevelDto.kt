/*
 * Balance display levels, read from and written as JSON strings "level1" to "level3".
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BalanceDisplayLevelDto {
    @Json(name = "level1")
    LEVEL_1,

    @Json(name = "level2")
    LEVEL_2,

    @Json(name = "level3")
    LEVEL_3
}
