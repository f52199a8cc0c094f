/*
 * Moshi-mapped shapes of the SIM resource JSON, where the outer object nests a Characteristics
 * object that carries both PUK codes.
 */
package com.orange.omnis.codepuk.flamingo.entities

import com.squareup.moshi.JsonClass

/**
 * The SIM card resource: its id and the PUK codes among its characteristics; every field may be
 * missing.
 */
@JsonClass(generateAdapter = true)
data class CodePukEntities(
    val id: String?,
    val resourceCharacteristics: Characteristics?
)

@JsonClass(generateAdapter = true)
data class Characteristics(
    val puk: String?,
    val puk2: String?
)
