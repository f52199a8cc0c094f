/*
 * Order action on an option, encoded in JSON as "add" or "delete".
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OptionUpdateActionDto {
    @Json(name = "add")
    ADD,
    @Json(name = "delete")
    DELETE
}
