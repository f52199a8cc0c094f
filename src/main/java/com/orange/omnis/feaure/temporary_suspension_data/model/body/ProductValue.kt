/*
 * Wraps an optional ProductOffering under the JSON name productOffering.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductValue(@Json(name = "productOffering") val productOffering: ProductOffering?)
