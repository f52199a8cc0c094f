/*
 * Wraps one versioning state; Moshi generates its JSON adapter.
 */
package com.orange.omnis.library.versioning.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Versioning(
    val state: VersioningState
)
