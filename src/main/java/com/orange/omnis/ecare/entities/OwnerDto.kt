/*
 * Carries fullName, doNotPublish and languagePrefference, bound to JSON through Moshi code
 * generation.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OwnerDto(
  var fullName: String,
  var doNotPublish: Boolean,
  var languagePrefference: String?
)
