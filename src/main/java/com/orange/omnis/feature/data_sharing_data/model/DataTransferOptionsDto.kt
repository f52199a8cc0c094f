/*
 * Holds one data-transfer option read from JSON: five required strings, plus optional transfer
 * characteristics and an unavailability reason and user message, which default to null.
 */
package com.orange.omnis.feature.data_sharing_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter calls this constructor by position, so its argument order follows the
 * field order here.
 */
@JsonClass(generateAdapter = true)
data class DataTransferOptionsDto(
    @Json(name = "id")
    var id: String,

    @Json(name = "status")
    var status: String,

    @Json(name = "name")
    var name: String,

    @Json(name = "description")
    var description: String,

    @Json(name = "transferType")
    var transferType: String,

    @Json(name = "transferCharacteristics")
    var transferCharacteristics: TransferCharacteristicsDto? = null,

    @Json(name = "unavailabilityReason")
    var unavailabilityReason: String? = null,

    @Json(name = "unavailabilityReasonUserMessage")
    var unavailabilityReasonUserMessage: String? = null
) {

}
