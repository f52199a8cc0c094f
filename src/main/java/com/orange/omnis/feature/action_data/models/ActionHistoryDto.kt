/*
 * Moshi model for one action history record from the server, which the repository's convert reads.
 */
package com.orange.omnis.feature.action_data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * channel is the only optional field and is null when the key is absent.
 */
@JsonClass(generateAdapter = true)
internal data class ActionHistoryDto (

	@Json(name = "datetime") val datetime : String,
	@Json(name = "channel") val channel : ChannelDto? = null,
	@Json(name = "id") val id : String,
	@Json(name = "requestorPublicKey") val requestorPublicKey : List<RequestorPublicKeyItemDto>,
	@Json(name = "message") val message : MessageDto,
	@Json(name = "actionCharacteristic") val actionCharacteristic : List<ActionCharacteristicItemDto>
)
