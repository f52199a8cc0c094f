/*
 * Models one wheel game as exchanged in JSON: its identity, state, rules and bet count, its
 * specification, wheel characteristics and offered products. playDate and banners default to null,
 * so they may be left out of the input; every other field has no default and must be present.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class WheelGame(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "rules")
    val rules: String,
    @Json(name = "betsCount")
    val betsCount: Int,
    @Json(name = "gameSpecification")
    val gameSpecification: GameSpecificationId,
    @Json(name = "gameCharacteristics")
    val gameCharacteristics: WheelCharacteristics,
    @Json(name = "products")
    val products: List<Product>,
    @Json(name = "playDate")
    val playDate: Date? = null,
    @Json(name = "banners")
    val banners: List<Banner>? = null
)
