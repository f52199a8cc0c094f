/*
 * Holds product characteristics, bundle characteristics and offering terms; every list defaults to
 * null when its key is absent.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product (
    val productCharacteristic: List<ProductCharacteristicItem?>? = null,

    val productOfferingTerm: List<ProductOfferingTermDTO>? = null,

    val bundleProductCharacteristic: List<ProductCharacteristicItem?>? = null
)
