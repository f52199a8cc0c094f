/*
 * Fee entry: label, amount text and free flag, all non-null.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyBundleFeesDto(val label: String, val amount: String, val isFree: Boolean)
