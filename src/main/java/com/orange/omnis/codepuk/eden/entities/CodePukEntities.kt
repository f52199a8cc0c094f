/*
 * Moshi-serializable holder for an id and two PUK codes, each possibly null.
 */
package com.orange.omnis.codepuk.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodePukEntities(
    var id: String?,
    var PUK: String?,
    var PUK2: String?
)
