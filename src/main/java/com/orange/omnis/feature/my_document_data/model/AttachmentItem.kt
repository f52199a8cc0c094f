/*
 * Describes one document attachment as read from JSON. Every field is optional and defaults to
 * null, so a key left out of the JSON stays null.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentItem(
    @Json(name = "validFor") val validFor: ValidFor? = null,
    @Json(name = "attachmentType") val attachmentType: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "url") val url: String? = null
)
