/*
 * Maps the JSON payment-type strings base, oneTime, monthly and unpaid to enum constants.
 */
package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.Json

enum class PaymentTypeDto {
    @Json(name = "base")
    BASE,

    @Json(name = "oneTime")
    ONETIME,

    @Json(name = "monthly")
    MONTHLY,

    @Json(name = "unpaid")
    UNPAID
}
