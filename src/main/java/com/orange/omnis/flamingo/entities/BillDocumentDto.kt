/*
 * Holds a bill document's link data; urlType is the only non-null field, and urlTokens defaults to
 * null.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillDocumentDto(
    val id: String?,
    val url: String?,
    val urlType: String,
    val urlTokens: List<UrlTokenDto>? = null
)
