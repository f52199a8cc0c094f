/*
 * Moshi-generated JSON model of one phone number, flagging whether it is master.
 */
package com.orange.omnis.feature.favnum.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Number(
    var msisdn: String?,
    var isMaster: Boolean,
    var state: Int,
)
