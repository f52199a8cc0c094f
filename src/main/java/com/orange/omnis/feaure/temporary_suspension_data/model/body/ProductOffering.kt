/*
 * Holds a product offering's required id and name, mapped to the JSON names id and name.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOffering(@Json(name = "id") val id: String, @Json(name = "name") val name: String)
