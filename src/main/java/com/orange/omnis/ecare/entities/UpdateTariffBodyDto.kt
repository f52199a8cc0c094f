/*
 * Body of one operation; op and path take defaults when omitted.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateTariffBodyDto(
    val op: String = "replace",
    val path: String = "owner/fullName",
    val value: String?

)
