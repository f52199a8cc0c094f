/*
 * Pairs a required provider with a required providerUid, and neither may be null.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityDto(val provider: String, val providerUid: String)
