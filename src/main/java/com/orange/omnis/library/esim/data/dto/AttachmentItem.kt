/*
 * Describes an attachment by its type, MIME type and content, each an optional string that
 * defaults to null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentItem(
        @Json(name = "attachmentType") val attachmentType: String? = null,
        @Json(name = "mimeType") val mimeType: String? = null,
        @Json(name = "content") val content: String? = null)
