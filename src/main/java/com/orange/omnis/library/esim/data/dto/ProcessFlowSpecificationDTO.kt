/*
 * Holds a process flow specification; only id is required, other strings default to empty.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessFlowSpecificationDTO(
        val id: String,
        val name: String = "",
        val description: String = "",
        val specificationType: String = "",
        @Json(name = "@type") val type: String = ""
)
