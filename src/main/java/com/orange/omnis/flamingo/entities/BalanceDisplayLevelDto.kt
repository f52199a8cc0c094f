package com.orange.omnis.flamingo.entities

import ep.Json
import ep.JsonClass

/**
 * No adapter is generated; the enum is read through the Json names below.
 */
@JsonClass(generateAdapter = false)
internal enum class BalanceDisplayLevelDto {
    /**
     * Wire values are lowercase "level1" to "level3"; any other string cannot map to a constant.
     */
    @Json(name = "level1")
    LEVEL_1,

    @Json(name = "level2")
    LEVEL_2,

    @Json(name = "level3")
    LEVEL_3
}
