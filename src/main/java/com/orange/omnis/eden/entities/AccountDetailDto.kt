/*
 * Holds one key/value string pair that Moshi reads and writes as JSON.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDetailDto(
        var key: String,
        var value: String)
