/*
 * Carries a required state string and an optional id.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersioningDto(val state: String, val id: String?)
