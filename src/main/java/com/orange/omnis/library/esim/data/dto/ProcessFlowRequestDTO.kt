/*
 * Request body for starting a process flow; the last two keys are optional and default to null
 * when absent.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessFlowRequestDTO(
    val language: String,
    val channel: ProcessFlowChannelDTO,
    val processFlowSpecification: ProcessFlowSpecificationDTO,
    val requestorPublicKey: List<PublicKeyItemDTO>? = null,
    val publicKey: PublicKeyItemDTO? = null
)
