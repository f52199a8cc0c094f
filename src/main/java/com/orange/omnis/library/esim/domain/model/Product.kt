/*
 * Groups product characteristics, offering terms and bundle characteristics; every list is
 * nullable and defaults to null when omitted.
 */
package com.orange.omnis.library.esim.domain.model

data class Product(
    val productCharacteristic: List<ProductCharacteristicItem>? = null,
    val productOfferingTerm: List<ProductOfferingTerm>? = null,
    val bundleProductCharacteristic: List<ProductCharacteristicItem>? = null
)
