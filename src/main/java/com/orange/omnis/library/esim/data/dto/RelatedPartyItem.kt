/*
 * Holds one related-party entry from JSON; all four fields are nullable with null defaults, and
 * "@referredType" fills referredType.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedPartyItem(
    @Json(name = "contactMedium") val contactMedium: List<ContactMediumItem>? = null,
    @Json(name = "@referredType") val referredType: String? = null,
    @Json(name = "relatedSignService") val relatedSignService: RelatedSignService? = null,
    @Json(name = "id") val id: String? = null
)
