/*
 * Two market segments, B2B and B2C, with no generated Moshi adapter.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@Suppress("EnumEntryName", "unused")
@JsonClass(generateAdapter = false)
enum class MarketSegmentDto { B2B, B2C }
