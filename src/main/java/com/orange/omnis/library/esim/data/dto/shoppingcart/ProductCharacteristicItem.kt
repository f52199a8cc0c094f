/*
 * Holds five optional string attributes of one characteristic, each defaulting to null when its
 * key is absent.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCharacteristicItem(
    val valueId: String? = null,

    val valueType: String? = null,

    val name: String? = null,

    val id: String? = null,

    val value: String? = null
)
