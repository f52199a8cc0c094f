/*
 * Wraps one required ProcessFlowCancelBody under the JSON key processFlow. It has no default
 * value.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelProcessFlowBody(
    @Json(name = "processFlow")
    val processFlow: ProcessFlowCancelBody
)
