/*
 * Only paidBy is nullable, so with Moshi a missing or null value in any other field fails parsing.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDto(
    var id: String,
    var billingType: String,
    var status: String,
    var switchOnDate: String,
    var category: String,
    var owner: OwnerDto,
    var resource: List<ResourceDto>,
    var deviceInUse: List<DeviceInUseDto>,
    var paidBy: PaidByDto?,
    var customerId: String
)
