/*
 * Characteristic holding an untyped, nullable value described by a string valueType.
 */
package com.orange.omnis.library.esim.domain.model

data class SignDocumentCharacteristic(
    val id: String,
    val configurable: Boolean,
    val valueType: String,
    val value: Any?
)
