/*
 * Holds one characteristic value as four optional strings, each defaulting to null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data  

class ProductSpecCharacteristicValueDTO(
    val valueId: String? = null,
    val value: String? = null,
    val valueType: String? = null,
    val valueName: String? = null,
)
