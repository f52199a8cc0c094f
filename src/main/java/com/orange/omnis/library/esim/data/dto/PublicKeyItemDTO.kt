/*
 * Pairs a required id with a name that defaults to an empty string.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data  

class PublicKeyItemDTO(
    val id: String,
    val name: String = "",
)
