/*
 * Pairs an IdentifierDto with a state string as a JSON-mapped record.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferredNumbersDto(
    var identifier: IdentifierDto,
    var state: String
)
