/*
 * Wraps a list of ActionItem under one JSON key for Moshi.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NumberOfListOrderItems(
    val numberOfListOrderItems: List<ActionItem>
)
