/*
 * This is the JSON shape of one number entry, with isMaster and state required.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)  data class NumberDto(
    var msisdn: String?,
    var isMaster: Boolean,
    var state: Int
)
