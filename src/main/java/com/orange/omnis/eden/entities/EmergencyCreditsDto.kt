/*
 * Wraps an optional list of EmergencyCreditDto read from emergencyCredits.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyCreditsDto(
  val emergencyCredits: List<EmergencyCreditDto>?
)
