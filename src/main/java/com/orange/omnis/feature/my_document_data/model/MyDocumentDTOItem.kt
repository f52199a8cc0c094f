/*
 * Holds one document record read from JSON: ten nullable properties, each bound to the JSON key of
 * the same name and defaulting to null.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses MyDocumentDTOItemJsonAdapter for this class. Because every default is null, a missing
 * key and an explicit JSON null give the same value.
 */
@JsonClass(generateAdapter = true)
data class MyDocumentDTOItem(
    @Json(name = "documentSpecification")
    val documentSpecification: DocumentSpecification? = null,

    @Json(name = "attachment")
    val attachment: List<AttachmentItem?>? = null,

    @Json(name = "documentType")
    val documentType: String? = null,

    @Json(name = "lastUpdate")
    val lastUpdate: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "relatedParty")
    val relatedParty: List<RelatedPartyItem?>? = null,

    @Json(name = "creationDate")
    val creationDate: String? = null,

    @Json(name = "characteristic")
    val characteristic: List<CharacteristicItem?>? = null,

    @Json(name = "status")
    val status: String? = null
)
