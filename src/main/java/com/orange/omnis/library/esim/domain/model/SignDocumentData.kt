/*
 * Signing payload pairing a document id and characteristic with a timeout and message.
 */
package com.orange.omnis.library.esim.domain.model

data class SignDocumentData(
    val documentId: String,
    val signDocumentCharacteristic: SignDocumentCharacteristic,
    val requestTimeOut: Int,
    val message: String
)
