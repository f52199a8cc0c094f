/*
 * Immutable characteristic value, with its id, text and type all required.
 */
package com.orange.omnis.library.esim.domain.model

data class ProductSpecCharacteristicValue(
        val valueId: String,
        val value: String,
        val valueType: String
)
