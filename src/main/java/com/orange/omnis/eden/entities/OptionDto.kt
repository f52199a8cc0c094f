/*
 * Holds one option as Moshi reads and writes it: five properties are non-null and must be present
 * in the JSON, while the others may be null or absent.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * OptionDtoJsonAdapter handles this class, and the property compliantType maps to the JSON key
 * complientType.
 */
@JsonClass(generateAdapter = true)
data class OptionDto(
    val id: String?,
    val name: String,
    val shortDescription: String?,
    val description: String?,
    val tags: List<Int>?,
    val value: String?,
    val terms: String?,
    val activable: Boolean,
    val desactivable: Boolean,
    val renewable: Boolean,
    val activationMode: Int?,
    @Json(name = "complientType")
    val compliantType: Int,
    val category: String?,
    val subCategory: String?,
    val sufficientCredit: Boolean?,
    val subscribed: Boolean?,
    val iconText: String?,
    val type: String?,
    val nextFeature: String?
)
