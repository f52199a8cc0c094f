/*
 * Holds one option read from JSON, with Moshi generating its adapter.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The adapter requires id, name, description, optionGroupType and heldOrEligibleType as non-null;
 * every other property may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class OptionDto(
    val id: String,
    val name: String,
    val description: String,
    val shortDescription: String?,
    val volume: OptionVolumeDto?,
    val optionGroupType: List<OptionGroupTypeDto>,
    val heldOrEligibleType: OptionTypeDto,
    val productPrice: OptionPriceDto?,
    val allowedOperations: List<OptionAllowedOperationDto>?,
    val status: OptionStatusDto?,
    val category: String?,
    val characteristics: List<OptionCharacteristicDto>?,
    val activationTimes: List<OptionActivationTimeDto>?,
    val activationDate: Date?
)
