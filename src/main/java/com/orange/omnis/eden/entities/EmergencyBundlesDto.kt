/*
 * Wraps an optional list of EmergencyBundleDto read from emergencyBundles.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyBundlesDto(
  val emergencyBundles: List<EmergencyBundleDto>?
)
