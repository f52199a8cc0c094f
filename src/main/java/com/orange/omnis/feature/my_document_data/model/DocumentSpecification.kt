/*
 * Describes a document specification: an attachment retention and its value type as strings, an
 * id, and a nested storage specification. All four are optional and null when absent from the
 * JSON.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentSpecification(
    @Json(name = "attachmentRetention") val attachmentRetention: String? = null,
    @Json(name = "attachmentRetentionValueType") val attachmentRetentionValueType: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "storageSpecification") val storageSpecification: StorageSpecification? = null
)
