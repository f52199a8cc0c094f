/*
 * Wraps one required ProductOffering, read and written under the JSON key "productOffering".
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionValue(
    @Json(name = "productOffering")
    val productOffering: ProductOffering
)
