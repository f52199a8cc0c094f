/*
 * Holds one bundled offering read from JSON. Every property is nullable and defaults to null, so
 * any field may be absent.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundledProductOfferingDTO(
    val id: String? = null,
    val productOfferingType: String? = null,
    val bundledProductOfferingOption: ProductOfferingOptionDTO? = null,
    val name: String? = null,
    val description: String? = null,
)
