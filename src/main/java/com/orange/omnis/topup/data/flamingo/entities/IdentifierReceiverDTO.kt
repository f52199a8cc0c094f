/*
 * Holds a receiver identifier as a value string paired with a type string.
 */
package com.orange.omnis.topup.data.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentifierReceiverDTO(

    val value: String,

    val type: String
)
