/*
 * Describes a bundled product offering with its type, nested option, name, id and an optional
 * description.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundledProductOfferingItemDTO(
    val productOfferingType: String,
    val bundledProductOfferingOption: BundledProductOfferingOptionDTO,
    val name: String,
    val description: String? = null,
    val id: String
)
