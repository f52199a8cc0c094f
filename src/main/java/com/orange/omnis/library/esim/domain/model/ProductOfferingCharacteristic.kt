/*
 * Immutable record of one offering characteristic; only valueName is optional and defaults to
 * null.
 */
package com.orange.omnis.library.esim.domain.model

data class ProductOfferingCharacteristic(
        val id: String,
        val value: String,
        val valueType: String,
        val valueName: String? = null,
        val valueId: String
)
