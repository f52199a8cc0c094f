/*
 * Moshi model of a process flow. The characteristic list may be null, while id, state, publicKey
 * and taskFlow must be present and non-null.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetProcessFlowDto(
    @Json(name = "id") val id: String,
    @Json(name = "state") val state: String,
    @Json(name = "characteristic") val characteristic: List<CharacteristicDto>?,
    @Json(name = "publicKey") val publicKey: PublicKeyDto,
    @Json(name = "taskFlow") val taskFlowDto: List<TaskFlowDto>
)
