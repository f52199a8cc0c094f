/*
 * A document with a name and attachments, both defaulting to null when absent.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentItem(
    @Json(name = "attachment") val attachment: List<AttachmentItem?>? = null,
    @Json(name = "name") val name: String? = null
)
