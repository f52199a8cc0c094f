package com.orange.omnis.eden.entities

import json.JsonClass

/**
 * Both fields are required; the generated adapter rejects a missing or null "token" or "user".
 */
@JsonClass(generateAdapter = true)
data class TokenDto(val token: String, val user: IdentityDto)
