/*
 * Models one installment record: required strings, a remaining-time object, and payment and device
 * lists, with lineId and publicKey allowed to be absent or null.
 */
package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The device list is read from and written to the JSON key "device", so renaming the Kotlin
 * property does not change the wire name.
 */
@JsonClass(generateAdapter = true)
data class InstallmentDto(
    @Json(name = "id")                val id:              String,
    @Json(name = "status")            val status:          String,
    @Json(name = "purchaseDate")      val purchaseDate:    String,
    @Json(name = "terminationDate")   val terminationDate: String,
    @Json(name = "remainingTime")     val remainingTime:   RemainingTimeDto,
    @Json(name = "lineId")            val lineId:          String?,
    @Json(name = "lineStatus")        val lineStatus:      String,
    @Json(name = "publicKey")         val publicKey:       PublicKeyDto?,
    @Json(name = "payment")           val payment:         List<PaymentItemDto>,
    @Json(name = "device")            val devices:         List<DeviceDto>,
)
