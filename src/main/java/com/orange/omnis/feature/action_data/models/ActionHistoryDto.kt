package com.orange.omnis.feature.action_data.models

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

@d_2(generateAdapter = true)
internal data class ActionHistoryDto (

	@c_2(name = "datetime") val datetime : String,
	@c_2(name = "channel") val channel : ChannelDto? = null,
	@c_2(name = "id") val id : String,
	@c_2(name = "requestorPublicKey") val requestorPublicKey : List<RequestorPublicKeyItemDto>,
	@c_2(name = "message") val message : MessageDto,
	@c_2(name = "actionCharacteristic") val actionCharacteristic : List<ActionCharacteristicItemDto>
)
