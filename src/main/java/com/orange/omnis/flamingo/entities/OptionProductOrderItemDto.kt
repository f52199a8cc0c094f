/*
 * One option order line that pairs an action with an offering and an activation time, all
 * required.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionProductOrderItemDto(
    val action: OptionUpdateActionDto,
    val productOffering: OptionIdDto,
    val activationTime: OptionActivationTimeDto
)
