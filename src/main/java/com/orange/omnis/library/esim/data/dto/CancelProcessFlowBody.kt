package com.orange.omnis.library.esim.data.dto

import moshi.Json
import moshi.JsonClass

/**
 * processFlow has no default, so JSON without it fails to parse.
 */
@JsonClass(generateAdapter = true)
internal data class CancelProcessFlowBody(
    @Json(name = "processFlow")
    val processFlow: ProcessFlowCancelBody
)
