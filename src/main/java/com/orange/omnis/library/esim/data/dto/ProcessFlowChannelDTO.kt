/*
 * Data holder with a single optional id that defaults to null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessFlowChannelDTO(
    val id: String? = null
)
