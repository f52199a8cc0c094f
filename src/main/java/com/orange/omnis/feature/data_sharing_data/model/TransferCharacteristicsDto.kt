/*
 * Holds the transfer limits read from JSON: maximum, minimum and range quantities, an optional
 * unit, and the receivers. Every property except unit lacks a default, so unit is the only one a
 * missing key can leave null.
 */
package com.orange.omnis.feature.data_sharing_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferCharacteristicsDto(
    @Json(name = "maxQuantityTransferable")
    var maxQuantityTransferable: Long,
    @Json(name = "minQuantityTransferable")
    var minQuantityTransferable: Long,
    @Json(name = "rangeQuantityTransferable")
    var rangeQuantityTransferable: Long,
    @Json(name = "unit")
    var unit: String? = null,
    @Json(name = "identifierReceivers")
    var identifierReceivers: List<IdentifierReceiverDto>
)
