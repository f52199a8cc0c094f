package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data transfert object for insurance element
 */
@JsonClass(generateAdapter = true)
data class InsuranceDto(
    @Json(name = "id") val id: String,
    @Json(name = "status") val status: String,
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: TypeDto,
    @Json(name = "purchaseDate") val purchaseDate: String,
    @Json(name = "terminationDate") val terminationDate: String,
    @Json(name = "remainingTime") val remainingTime: RemainingTimeDto?,
    @Json(name = "lineStatus") val lineStatus: String,
    @Json(name = "payment") val payment: List<PaymentItemDto>,
    @Json(name = "device") val device: List<DeviceDto>,
)
