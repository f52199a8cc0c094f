package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object for a document signature.
 *
 * @param document The list of documents.
 * @param name The name.
 * @param channel The channel details.
 * @param signService The list of sign services.
 * @param id The ID.
 * @param relatedParty The related party details.
 * @param status The status.
 */
@JsonClass(generateAdapter = true)
data class SignDocumentDTO(
    @Json(name = "document")
    val document: List<DocumentItem?>? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "channel")
    val channel: Channel? = null,

    @Json(name = "signService")
    val signService: List<SignServiceItem?>? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "relatedParty")
    val relatedParty: List<RelatedPartyItem?>? = null,

    @Json(name = "status")
    val status: String? = null
)
