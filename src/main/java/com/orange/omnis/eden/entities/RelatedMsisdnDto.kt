/*
 * Pairs a required msisdn string with an optional type string.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedMsisdnDto(var msisdn: String, var type: String?)
