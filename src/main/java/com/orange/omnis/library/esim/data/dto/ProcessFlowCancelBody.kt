/*
 * Serializable body holding an id, a referenced-type string that defaults to "processFlow", and a
 * default ChannelBody.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessFlowCancelBody(
    @Json(name = "id") val id: String,
    @Json(name = "@refferencedType") val refferencedType: String = "processFlow",
    @Json(name = "channel") val channel: ChannelBody = ChannelBody()
)
