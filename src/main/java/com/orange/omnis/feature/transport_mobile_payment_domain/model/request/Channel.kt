package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import json.Json
import json.JsonClass

@JsonClass(generateAdapter = true)
data class Channel(
    @Json(name = "id")
    val id: String? = "MYOAPP"
)
