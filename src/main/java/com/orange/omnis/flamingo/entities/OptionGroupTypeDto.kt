/*
 * Lists the option group kinds, each of which reads and writes as the lowercase string in its
 * @Json annotation, such as PERSONAL_OFFERS as personaloffers, and the annotation requests no
 * dedicated adapter class.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OptionGroupTypeDto {

    @Json(name = "standard")
    STANDARD,

    @Json(name = "emergency")
    EMERGENCY,

    @Json(name = "transfer")
    TRANSFER,

    @Json(name = "personaloffers")
    PERSONAL_OFFERS,

    @Json(name = "gooddeals")
    GOOD_DEALS,

    @Json(name = "freegooddeals")
    FREE_GOOD_DEALS,

    @Json(name = "sosdata")
    SOS_DATA,

    @Json(name = "spotlight")
    SPOTLIGHT,

    @Json(name = "unassigned")
    UNASSIGNED
}
