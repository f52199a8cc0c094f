/*
 * Describes a cancellation reason. id, state and channel are required, while stateReason is
 * optional and defaults to null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellationReasonDTO(
    val id: String,
    val state: String,
    val channel: ProcessFlowChannelDTO,
    val stateReason: List<ReasonDTO>? = null
)
