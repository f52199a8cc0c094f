/*
 * Pairs a token string with its user identity, serialized via Moshi.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenDto(val token: String, val user: IdentityDto)
